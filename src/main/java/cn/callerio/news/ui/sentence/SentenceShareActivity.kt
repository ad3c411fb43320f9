/*
 * Shows a sentence, passed as JSON in an intent extra, as one TextView. Each tap opens the system
 * chooser with the sentence's content and posts a SentenceShareEvent. toActivity is the launcher:
 * it serialises the sentence under the same extra key that onCreate reads.
 */
package cn.callerio.news.ui.sentence

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.callerio.news.basic.event.RxStickyBus
import cn.callerio.news.basic.utils.YouthJsonUtils
import cn.callerio.news.model.event.SentenceShareEvent
import cn.callerio.news.ui.sentence.model.SentenceText

/**
 * Shares a sentence as text; tapping it opens the system share sheet and counts the share.
 */
class SentenceShareActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or unparsable extra finishes the activity before setContentView, so nothing is
        // shown.
        val sentence = YouthJsonUtils.fromJson(intent.getStringExtra(EXTRA_SENTENCE), SentenceText::class.java) ?: return finish()
        setContentView(TextView(this).apply {
            text = "${sentence.content ?: ""}\n—— ${sentence.author ?: ""}\n\n点击分享"
            setOnClickListener {
                startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, sentence.content), "分享"))
                // Posted on every tap, right after the chooser starts, whether or not the user
                // completes a share.
                RxStickyBus.getInstance().post(SentenceShareEvent(sentence))
            }
        })
    }

    companion object {
        private const val EXTRA_SENTENCE = "sentence"

        @JvmStatic
        fun toActivity(activity: Activity?, sentence: SentenceText) {
            // With a null activity nothing starts.
            activity?.startActivity(Intent(activity, SentenceShareActivity::class.java)
                .putExtra(EXTRA_SENTENCE, YouthJsonUtils.toJson(sentence)))
        }
    }
}
