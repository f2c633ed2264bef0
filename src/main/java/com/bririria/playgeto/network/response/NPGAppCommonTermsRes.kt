package com.bririria.playgeto.network.response

/**
 * Result of getAppCommonTerms; nothing reads more than the result code.
 */
class NPGAppCommonTermsRes : NPGAPIResult()
