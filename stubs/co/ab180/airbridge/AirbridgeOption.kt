// Stand-in for the Airbridge SDK (not served): not the real SDK. The app name and SDK token the
// SDK is set up with.
package co.ab180.airbridge

class AirbridgeOption internal constructor(val name: String, val token: String)
