/*
 * Holds three UserFeedbackButton views and a CoordinatorLayout of a feedback row as final fields,
 * set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.app.tgtg.customview.UserFeedbackButton;

import S1.h_2;

public abstract class FeedbackButtonsBinding extends h_2 {
  public final UserFeedbackButton dislikeButton;

  public final CoordinatorLayout llPush;

  public final UserFeedbackButton likeButton;

  public final UserFeedbackButton report;

  /**
   * The CoordinatorLayout comes last in the parameter list but is stored in llPush; the buttons
   * must arrive in dislike, like, report order.
   */
  public FeedbackButtonsBinding(Object _bindingComponent, View _root,
      UserFeedbackButton dislikeButton, UserFeedbackButton likeButton,
      UserFeedbackButton report, CoordinatorLayout llPush) {
    super(0, _root, _bindingComponent);
    this.dislikeButton = dislikeButton;
    this.llPush = llPush;
    this.likeButton = likeButton;
    this.report = report;
  }
}
