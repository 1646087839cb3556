// Stand-in for the Facebook SDK's on-device Model (the SDK stays out: README), shrunk Q8.b_2: built from the weights read off
// the model file, by their model names; m maps the file's tensor names to those names.
package Q8

class b_2(weights: Map<String, a_2>) {
    val weights: Map<String, a_2> = HashMap(weights)

    companion object {
        @JvmField
        val m: Map<String, String> = mapOf(
            "embedding.weight" to "embed.weight",
            "dense1.weight" to "fc1.weight",
            "dense2.weight" to "fc2.weight",
            "dense3.weight" to "fc3.weight",
            "dense1.bias" to "fc1.bias",
            "dense2.bias" to "fc2.bias",
            "dense3.bias" to "fc3.bias",
        )
    }
}
