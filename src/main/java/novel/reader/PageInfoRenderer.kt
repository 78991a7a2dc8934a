/*
 * Paints the per-page overlay: the chapter title in a band below the status bar, and along the
 * bottom a battery icon with its level, the book progress in the middle and a page counter at the
 * right. One Paint is reset and reconfigured first for the title and then for the footer, and
 * textBaseline is recomputed after each text size change. The battery level is read from the
 * system on every draw call.
 */
package novel.reader

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.os.BatteryManager
import reader.layout.NovelPage
import util.BitmapHelper
import util.Dimens

class PageInfoRenderer(private val context: Context, private val config: NovelConfig) {

    //画笔
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    //电池矢量图
    private val batteryPath = Path()

    //状态栏高度
    private val statusBarHeight = BitmapHelper.getStatusBarHeight(context)

    //标题颜色
    private val titleColor = Color.parseColor("#40000000")

    //电池颜色
    private val batteryColor = Color.parseColor("#40000000")

    //文字垂直居中距离
    private var textBaseline = 0f

    //电池管理
    private val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager

    fun draw(canvas: Canvas, page: NovelPage) {

        paint.apply {
            reset()
            isAntiAlias = true
            color = titleColor
            textSize = Dimens.toPx(14f)
        }
        // Offset from a vertical center to the baseline that centers the text; e.g. top -20 and
        // bottom 5 give 25/2 - 5 = 7.5.
        textBaseline = (paint.fontMetrics.bottom - paint.fontMetrics.top) / 2 - paint.fontMetrics.bottom
        val titleBaseline = statusBarHeight + Dimens.toPx(40f) / 2 + textBaseline
        // Only the first piece returned by splitWord is drawn, so a title wider than contentWidth
        // is cut to one line.
        val text = TextLayout.splitWord(config, page.chapterTitle, paint)[0]
        // In right-to-left mode the title is right-aligned against paddingRight; otherwise it
        // starts at paddingLeft.
        canvas.drawText(
            text, if (config.layoutDirection == NovelConfig.DIRECTION_RTL) canvas.width - config.paddingRight - paint.measureText(
                text
            )
            else config.paddingLeft, titleBaseline, paint
        )

        paint.apply {
            reset()
            isAntiAlias = true
            color = batteryColor
            textSize = Dimens.toPx(10f)
        }
        textBaseline = (paint.fontMetrics.bottom - paint.fontMetrics.top) / 2 - paint.fontMetrics.bottom
        val textVerticalCenter = canvas.height - Dimens.toPx(44f) / 2

        // １．背景アイコンを描画
        batteryPath.reset()
        batteryPath.addRoundRect(Dimens.toPx(20f), textVerticalCenter - Dimens.toPx(4.5f), Dimens.toPx(38f), textVerticalCenter + Dimens.toPx(4.5f),2f,2f, Path.Direction.CW)

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = Dimens.toPx(0.5f)
        canvas.drawPath(batteryPath, paint)

        // ２．内層アイコンの描画
        batteryPath.reset()
        val batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        // Fill width scales with the level over 15dp, e.g. a level of 40 gives a 6dp fill starting
        // at 21.5dp.
        batteryPath.addRoundRect(Dimens.toPx(21.5f), textVerticalCenter - Dimens.toPx(2.95f), Dimens.toPx(21.5f) + batteryLevel / 100f * Dimens.toPx(15f), textVerticalCenter + Dimens.toPx(2.95f),1f,1f, Path.Direction.CW)
        batteryPath.moveTo(Dimens.toPx(39f), textVerticalCenter - Dimens.toPx(1.66f))
        // Adds the battery terminal as a small curved cap to the right of the outline, closed and
        // filled together with the level bar.
        batteryPath.quadTo(Dimens.toPx(41.26f), textVerticalCenter, Dimens.toPx(39f), textVerticalCenter + Dimens.toPx(1.66f))
        batteryPath.close()

        paint.style = Paint.Style.FILL
        canvas.drawPath(batteryPath, paint)

        // ３．電池レベル
        canvas.drawText("$batteryLevel%", Dimens.toPx(42f), textVerticalCenter + textBaseline, paint)

        // ４．本読みの進捗
        val percent =
            (100f / page.chapterCount * page.chapterPosition) + 100f / page.chapterCount * ((page.pagePosition + 1).toFloat() / page.pageCount)
        // Each chapter is worth 100/chapterCount percent; earlier chapters count fully and the
        // current page counts as read, e.g. 10 chapters, chapterPosition 2, pagePosition 4 of
        // pageCount 5 give 20 + 10 = 30.00%, formatted in the default locale.
        val percentStr = "${String.format("%.2f", percent)}%"
        val percentTextWidth = paint.measureText(percentStr)
        canvas.drawText(
            percentStr,
            canvas.width / 2f - percentTextWidth / 2f,
            textVerticalCenter + textBaseline,
            paint
        )

        //５．ページ
        val pageStr = "${page.pagePosition + 1}/${page.pageCount}"
        val pageTextWidth = paint.measureText(pageStr)
        canvas.drawText(
            pageStr,
            canvas.width - pageTextWidth - Dimens.toPx(20f),
            textVerticalCenter + textBaseline,
            paint
        )

    }

}
