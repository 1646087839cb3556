// Stand-in for Google Pay's button ButtonOptions (play-services-wallet is not served): how the pay button looks.
package com.google.android.gms.wallet.button

class ButtonOptions private constructor(val buttonType: Int, val buttonTheme: Int, val cornerRadius: Int, val allowedPaymentMethods: String?) {
    class Builder {
        private var buttonType = 1
        private var buttonTheme = 1
        private var cornerRadius = 0
        private var allowedPaymentMethods: String? = null

        fun setButtonType(type: Int) = apply { buttonType = type }
        fun setButtonTheme(theme: Int) = apply { buttonTheme = theme }
        fun setCornerRadius(radius: Int) = apply { cornerRadius = radius }
        fun setAllowedPaymentMethods(methods: String) = apply { allowedPaymentMethods = methods }
        fun build() = ButtonOptions(buttonType, buttonTheme, cornerRadius, allowedPaymentMethods)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
