// Stand-in for the Airbridge SDK (not served): not the real SDK.
package co.ab180.airbridge

class AirbridgeOptionBuilder(private val name: String, private val token: String) {
    fun build(): AirbridgeOption = AirbridgeOption(name, token)
}
