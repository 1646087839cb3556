package animation

typealias TargetSpec = androidx.compose.animation.core.AnimationSpec<Float>
