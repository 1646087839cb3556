package binding

import coil.load
import com.app.tgtg.databinding.OrderImageBinding

/** Loads [imageUrl] into an inflated order image; kind 2 crops it to a circle. */
class ImageBindingUpdate(private val imageUrl: String?, private val kind: Int) : (OrderImageBinding) -> Unit {
    override fun invoke(binding: OrderImageBinding) {
        binding.orderImage.load(imageUrl) {
            if (kind == 2) transformations(coil.transform.CircleCropTransformation())
        }
    }
}
