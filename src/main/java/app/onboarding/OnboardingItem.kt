package app.onboarding

/** One page of the onboarding carousel: an animation (raw resource) with its title and text. */
data class OnboardingItem(val animation: Int, val title: String, val body: String)
