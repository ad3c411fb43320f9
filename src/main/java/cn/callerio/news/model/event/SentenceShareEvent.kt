/*
 * Carries a single non-null SentenceText, fixed when the instance is built.
 */
package cn.callerio.news.model.event

import cn.callerio.news.ui.sentence.model.SentenceText

class SentenceShareEvent(val sentenceText: SentenceText)
