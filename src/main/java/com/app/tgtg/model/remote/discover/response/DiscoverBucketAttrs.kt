/*
 * Names fourteen bucket attributes as plain constants; ordinals follow declaration order, so
 * reordering them changes each ordinal.
 */
package com.app.tgtg.model.remote.discover.response

enum class DiscoverBucketAttrs {
    BUCKET_TYPE,
    DISPLAY_TYPE,
    TITLE,
    DESCRIPTION,
    ITEMS,
    STORES,
    SUBTEXT,
    BUTTON,
    DONATION,
    JOB_CONTEXT,
    JOB_HEADLINE,
    RATING_COLLECTED_ON,
    RATING_QUESTION,
    FILLER_TYPE
}
