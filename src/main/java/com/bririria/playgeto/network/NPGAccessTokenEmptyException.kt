/*
 * IOException subtype that addHeaders declares for a missing access token.
 */
package com.bririria.playgeto.network

import java.io.IOException

class NPGAccessTokenEmptyException : IOException("AccessToken is empty!")
