/*
 * Paginates a chapter in four stages. The title and the trimmed non-blank content lines become
 * paragraphs, and each paragraph becomes measured Word items. Words are packed into TextLine rows
 * no wider than contentWidth, and rows are stacked into NovelPage items no taller than
 * contentHeight. Both limits come from NovelConfig, so its size must already be set. The first
 * paragraph list is treated as the title throughout, sized up by 20/16 and bold. Languages 1 to 5
 * are laid out as space-separated words with a space-sized gap; all others are laid out code point
 * by code point with no gap.
 */
package novel.reader

import android.graphics.Paint
import java.math.BigDecimal
import reader.layout.NovelChapter
import reader.layout.NovelPage
import reader.layout.TextLine
import reader.layout.Word

object TextLayout {

    /**
     * 布局分页
     */
    suspend fun layoutPages(config: NovelConfig, chapter: NovelChapter): List<NovelPage> {
        //1.段落拆分
        val paragraphs = splitParagraphs(chapter)
        //2.文字测量
        val paragraphWords = measureChars(config, chapter, paragraphs)
        //3.文字布局
        val lines = buildLines(config, chapter, paragraphWords)
        //4.行布局
        return buildPages(config, chapter, lines).apply {
            // 注入分页信息
            this.forEachIndexed { i, page ->
                page.pagePosition = i
                // pageCount is the size of the finished list, and these chapter fields are what
                // PageInfoRenderer reads for the title and progress.
                page.pageCount = this.size
                page.chapterPosition = chapter.position
                page.chapterCount = chapter.count
                page.chapterTitle = chapter.title
            }
        }
    }

    /**
     * 段落拆分
     */
    private fun splitParagraphs(chapter: NovelChapter): List<String> {

        //段落集合
        val paragraphs: ArrayList<String> = ArrayList()

        //添加章节标题
        paragraphs.add(chapter.title)

        //拆分段落
        chapter.content
            .split("\n")
            .forEach {
                // Content lines are trimmed and blank ones dropped, while the title is always
                // added first as given, even if empty.
                val text = it.trim()
                if (text.isNotBlank()) {
                    paragraphs.add(text)
                }
            }

        //返回段落集合
        return paragraphs
    }

    /**
     * 测量单字
     */
    private fun measureChars(config: NovelConfig, chapter: NovelChapter, paragraphs: List<String>): List<List<Word>> {

        //段落单字集合
        val paragraphWords: ArrayList<List<Word>> = ArrayList()

        //幕后画笔
        val wordPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        //设置字体
        if (config.textFont != null) {
            wordPaint.typeface = config.textFont
        }

        //单字位置（跨段落累计）
        var wordPosition = 0

        //设置字体大小、测量文字分割
        paragraphs.forEachIndexed { i, paragraph ->

            //标题标识
            val isTitle = i == 0

            //设置字体大小
            wordPaint.textSize = if (isTitle) config.textSize / 16 * 20 else config.textSize

            //段落单词
            var words = ArrayList<Word>()

            //判断不是标题 并且 开启首行缩进
            if (!isTitle && config.indentation) {
                // The indent is two ideographic spaces measured as a single Word, so it is packed
                // and justified like any other word.
                words.add(
                    Word(
                        content = "\u3000\u3000",
                        width = wordPaint.measureText("\u3000\u3000"),
                        textSize = wordPaint.textSize,
                        isBold = false,
                        position = wordPosition++,
                    )
                )
            }

            //判断文字语言
            if (chapter.language in 1..5) {
                //以空格分词的语言

                paragraph.split(" ").forEach {
                    // Runs of spaces leave empty pieces, which are skipped; the range 1..5 must
                    // match measureIndent so that gaps are only added for these languages.
                    if (it.isNotEmpty()) {
                        // A word wider than contentWidth comes back in several pieces, and each
                        // piece becomes its own Word with a new position.
                        splitWord(config, it, wordPaint).forEach { word ->
                            words.add(
                                Word(
                                    content = word,
                                    width = wordPaint.measureText(word),
                                    textSize = wordPaint.textSize,
                                    isBold = isTitle,
                                    position = wordPosition++,
                                )
                            )
                        }
                    }
                }
            } else {
                //其他语言

                splitCodePoints(paragraph).forEach {
                    // Each element is one whole code point; empty elements, if any, are skipped here.
                    if (it.isNotEmpty()) {
                        // Each code point becomes one Word, so a surrogate pair is never split
                        // between lines.
                        words.add(
                            Word(
                                content = it,
                                width = wordPaint.measureText(it),
                                textSize = wordPaint.textSize,
                                isBold = isTitle,
                                position = wordPosition++,
                            )
                        )
                    }
                }
            }

            //添加非空段落
            if (words.isNotEmpty()) {
                // A paragraph that yields no words, such as an empty title, is dropped; this
                // shifts the next paragraph to index 0, and buildLines then treats it as the
                // title.
                paragraphWords.add(words)
            }
        }

        //返回单字集合
        return paragraphWords
    }

    /**
     * 根据屏幕宽度自动换行英语单词
     */
    fun splitWord(config: NovelConfig, word: String, paint: Paint): List<String> {
        // 如果测量宽度不超过屏幕宽度，直接返回单词
        if (paint.measureText(word) <= config.contentWidth.toFloat()) {
            return mutableListOf(word)
        }
        // 定义结果列表
        val words: ArrayList<String> = ArrayList()
        // 定义字符缓存
        var charBuilder = StringBuilder()
        // 定义字符缓存的测量宽度
        var charBuilderWidth = 0.00f
        // 遍历单字
        splitCodePoints(word).forEach { char ->
            //单字宽度
            val charWidth = paint.measureText(char)

            // 如果宽度不超过换行宽度
            charBuilderWidth += charWidth
            // Greedy fill by code point: with contentWidth 100 and characters 40 wide, the first
            // two reach 40 and 80 and fit; the third reaches 120, so the piece is flushed and the
            // width restarts at 40.
            if (charBuilderWidth <= config.contentWidth) {
                charBuilder.append(char)
                return@forEach
            }

            // 如果宽度超过换行宽度,添加缓存到结果列表
            words.add(charBuilder.toString())

            // 清空缓存
            charBuilder.clear()

            // 添加当前字符到缓存
            charBuilder.append(char)

            // 重置缓存宽度
            charBuilderWidth = 0.00f + charWidth
        }

        // 添加处理结束后的字符缓存到结果列表
        if (charBuilder.isNotEmpty()) {
            words.add(charBuilder.toString())
        }

        // 返回处理结果
        return words
    }

    /**
     * 按码点拆分文字
     */
    private fun splitCodePoints(text: String): List<String> {
        val result = ArrayList<String>()
        var i = 0
        while (i < text.length) {
            // charCount is 2 for supplementary code points, so a character such as an emoji stays
            // one two-char element.
            val next = i + Character.charCount(text.codePointAt(i))
            result.add(text.substring(i, next))
            i = next
        }
        return result
    }

    /**
     * 获取空格宽度
     */
    private fun measureIndent(language: Int, paint: Paint): Float {
        //以空格分词的语言才有空格宽度
        return if (language in 1..5) {
            // The gap is measured at the paint's current textSize, which buildLines sets to the
            // word's own size first.
            paint.measureText(" ")
        } else {
            0f
        }
    }

    /**
     * 行布局
     */
    private fun buildLines(config: NovelConfig, chapter: NovelChapter, paragraphs: List<List<Word>>): List<TextLine> {

        //响应行集合
        val lines: ArrayList<TextLine> = ArrayList()

        //行单字集合
        var lineWords: ArrayList<Word> = ArrayList()

        //文字幕后画笔
        val wordPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        //设置字体
        if (config.textFont != null) {
            wordPaint.typeface = config.textFont
        }

        //行宽度（单字宽度+空格宽度）
        var wordWidth = 0f

        //空格宽度
        var wordSpacing = 0.00f

        //字体间隙宽度
        var indentWidth = 0f

        // 段落单词
        paragraphs.forEachIndexed { index, words ->

            //标题标识
            val isTitle = index == 0

            //字体大小
            val textSize = if (isTitle) config.textSize / 16 * 20 else config.textSize

            //首行标识
            var firstLineFlag = true

            //行字符
            words.forEachIndexed { i, word ->

                //首行标识
                if (i == 0) {
                    // isFirst stays true only until the paragraph's first line is emitted;
                    // buildPages doubles the spacing above such lines.
                    firstLineFlag = true
                }

                //字符宽度 不超过 行剩余宽度
                if (wordWidth + word.width <= config.contentWidth) {

                    //添加到行单字集合
                    lineWords.add(word)

                    //获取空格宽度
                    wordPaint.textSize = word.textSize
                    // wordWidth counts each word plus a trailing gap. With contentWidth 100, words
                    // of 30 and a gap of 5, two words make it 70; a third fits at 70 + 30 = 100
                    // and makes it 105, so the fourth starts a new line. The gap is 0 for
                    // non-space languages.
                    indentWidth = measureIndent(chapter.language, wordPaint)

                    //字间隙等于空格宽度
                    wordSpacing = indentWidth

                    //统计字符宽度
                    wordWidth += word.width + indentWidth
                } else {

                    // 一行尾排

                    // 如果行对齐方式等于两端对齐
                    // 则计算字间隙
                    if (config.alignment == NovelConfig.ALIGN_JUSTIFIED) {
                        var wordWidthSum = BigDecimal.ZERO
                        lineWords.forEach {
                            wordWidthSum = wordWidthSum.add(BigDecimal(it.width.toString()))
                        }
                        // Justified spacing spreads the leftover width over the gaps, e.g.
                        // contentWidth 100 and three words of 30 give (100 - 90) / 2 = 5. The
                        // widths are summed as BigDecimal from their printed float values. Without
                        // justification, the last measured space width is kept.
                        wordSpacing = (config.contentWidth.toFloat() - wordWidthSum.toFloat()) / (lineWords.size - 1)
                    }

                    // 添加到行响应集合
                    lines.add(
                        TextLine(
                            words = lineWords,
                            wordSpace = wordSpacing,
                            isFirst = firstLineFlag,
                            isLast = false,
                            height = textSize
                        )
                    )

                    // 新建行单字集合
                    lineWords = ArrayList()

                    //添加到新建行单字集合
                    lineWords.add(word)

                    //获取空格宽度
                    wordPaint.textSize = word.textSize
                    // The word that did not fit opens the next line, which is then no longer the
                    // paragraph's first.
                    indentWidth = measureIndent(chapter.language, wordPaint)

                    //字间隙等于间隙宽度
                    wordSpacing = indentWidth

                    //字符串緩存宽度
                    wordWidth = word.width + indentWidth

                    //重置首行标识
                    firstLineFlag = false
                }
            }

            //最后一行单字集合不为空
            if (lineWords.isNotEmpty()) {

                // 一段落尾排

                // 如果行对齐方式等于两端对齐
                // 则计算字间隙
                if (config.alignment == NovelConfig.ALIGN_JUSTIFIED && !firstLineFlag && lines.isNotEmpty()) {

                    //行内单字宽度总和
                    var wordWidthSum = BigDecimal.ZERO
                    lineWords.forEach {
                        wordWidthSum = wordWidthSum.add(BigDecimal(it.width.toString()))
                    }
                    // A paragraph's last line is justified only when the paragraph spans several
                    // lines. Its spacing is capped by the previous line of the same paragraph,
                    // e.g. 5 there and 30 computed here give 5, so a short last line is not
                    // stretched. Otherwise it keeps the space width.
                    val lineWordSpace = (config.contentWidth.toFloat() - wordWidthSum.toFloat()) / (lineWords.size - 1)
                    wordSpacing = minOf(lines[lines.size - 1].wordSpace, lineWordSpace)
                }

                // 添加到行响应集合
                lines.add(
                    TextLine(
                        words = lineWords, wordSpace = wordSpacing, isFirst = firstLineFlag, isLast = true, height = textSize
                    )
                )

                // 重置缓存行单字集合
                lineWords = ArrayList()

                //重置首行标识
                firstLineFlag = false

                //重置缓存宽度
                wordWidth = 0f
            }
        }

        // 返回行响应集合
        return lines
    }

    /**
     * 页布局
     */
    private fun buildPages(config: NovelConfig, chapter: NovelChapter, lines: List<TextLine>): List<NovelPage> {

        // 页响应集合
        val pages: ArrayList<NovelPage> = ArrayList()

        // 行响应集合
        var pageLines = ArrayList<TextLine>()

        // 页高
        var pageHeight = 0f

        // Lines are stacked while height plus spacing stays strictly below contentHeight, with
        // paragraph-opening lines getting double spacing; a page's first line adds only its
        // height. When a line does not fit, the leftover height is spread over the page's gaps as
        // lineSpaceExtra, e.g. contentHeight 700, 680 used and 10 lines give 20/9 ≈ 2.22, and that
        // line opens the next page.
        lines.forEach { line ->
            //行间距
            val lineSpace = if (line.isFirst) config.lineSpacing * 2 else config.lineSpacing


            // 行尾排
            if (pageHeight + lineSpace + line.height < config.contentHeight) {

                // 统计缓存行高
                if (pageLines.size > 0) pageHeight += lineSpace

                //字符串レコードの高さ
                pageHeight += line.height

                //行間隔を設定
                line.lineSpace = lineSpace

                // コード行レスポンスセットに追加
                pageLines.add(line)

            } else {

                // ページ尾ソート

                // ページ間隔 = 内容ページの高さ - 行高さ昇順 / 行数 - 1
                val pageLineSpace = (config.contentHeight - pageHeight) / (pageLines.size - 1)

                // ページ応答集合に追加
                pages.add(
                    NovelPage(
                        lines = pageLines, lineSpaceExtra = pageLineSpace
                    )
                )

                // コード行バッファを再割り当て
                pageLines = ArrayList()

                //文字列バッファコードの高さを再現
                pageHeight = 0f + line.height

                //行間隔を設定
                line.lineSpace = lineSpace


                // コード行のレスポンスセットに追加
                pageLines.add(line)
            }
        }


        // コード行バッファが空ではない
        if (pageLines.isNotEmpty()) {

            // With no earlier page, the single page gets no extra spacing.
            val pageLineSpace: Float

            // ページ間隔 = 内容ページの高さ - 行高さ昇順 / 行数 - 1
            if (pages.isNotEmpty()) {

                // The last page's extra spacing is capped by the previous page's, e.g. 2.22
                // against a computed 100 gives 2.22, so a short final page keeps its lines packed
                // at the top.
                val lineSpace = (config.contentHeight - pageHeight) / (pageLines.size - 1)


                //現在のページ間隔とレコードの高さに応じて、スペースの合理性を決定します
                pageLineSpace = minOf(pages[pages.size - 1].lineSpaceExtra, lineSpace)

            } else {

                // 前のページがない場合、行間隔は 0
                pageLineSpace = 0f

            }

            // ページ響応集合に追加
            pages.add(
                NovelPage(lines = pageLines, lineSpaceExtra = pageLineSpace)
            )
        }

        // Pages carry no position data yet; layoutPages fills it in. No lines produce an empty
        // list.
        return pages
    }
}
