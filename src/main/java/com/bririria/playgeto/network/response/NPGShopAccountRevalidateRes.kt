/*
 * Reuses the shop user register reply with no extra fields, marked Serializable.
 */
package com.bririria.playgeto.network.response

import java.io.Serializable

class NPGShopAccountRevalidateRes: NPGShopUserRegisterRes(),Serializable
