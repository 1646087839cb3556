package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A banner row: the banner itself (also reached as bannerView, bannerContainer and overlay), its
 * icon, its message and a close button or arrow. Its layouts order the views differently, hence
 * one constructor for each.
 */
public final class BannerBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout banner;
    public final ConstraintLayout bannerView;
    public final ConstraintLayout bannerContainer;
    public final ConstraintLayout overlay;
    public final ImageView icon;
    public final ImageView closeButton;
    public final TextView messageText;

    /** A closable banner: [closeButton] dismisses it. */
    public BannerBinding(ConstraintLayout root, ConstraintLayout banner, ImageView closeButton, ImageView icon, TextView messageText) {
        this.root = root;
        this.banner = banner;
        this.bannerView = banner;
        this.bannerContainer = banner;
        this.overlay = banner;
        this.icon = icon;
        this.closeButton = closeButton;
        this.messageText = messageText;
    }

    /** A banner that leads on: [arrow] stands where a close button would. */
    public BannerBinding(ConstraintLayout root, ImageView icon, ImageView arrow, TextView messageText, ConstraintLayout banner) {
        this(root, banner, arrow, icon, messageText);
    }

    /** A badge-like banner: an icon, an image and a number on the banner. */
    public BannerBinding(ConstraintLayout root, ImageView icon, ImageView image, ConstraintLayout banner, TextView messageText) {
        this(root, banner, image, icon, messageText);
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
