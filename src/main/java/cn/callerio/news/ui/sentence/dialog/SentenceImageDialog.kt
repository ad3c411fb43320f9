package cn.callerio.news.ui.sentence.dialog

/**
 * The share-image picker of a sentence; its channel lists live as long as the sentence page.
 */
class SentenceImageDialog {
    companion object {
        val channelListGlobal: MutableList<String> = mutableListOf()
        val channelImageListGlobal: MutableList<String> = mutableListOf()
    }
}
