/*
 * Holds a feed item's post type and URL, plus two mutable flags defaulting to isPlayStstus true
 * and isMute false.
 */
package apps.sellaro.selflearnv21.shorts.model

import apps.sellaro.selflearnv21.shorts.enums.FeedPostType

class FeedBean(var type : FeedPostType,var url: String) {
    var isPlayStstus = true
    var isMute =false
}
