/*
 * Builds a palette of ready-made Paint and TextPaint objects for Canvas drawing, held in public
 * static fields and configured once by the static initializer when the class is first used. Stroke
 * paints set a color, a width and a cap for outlines and lines. Fill paints set a solid or
 * translucent color, and text paints fix size, color and horizontal alignment. The dash pattern
 * field is created by its own initializer and shared by four dashed paints built in the block.
 * Each field is one mutable instance, so a setter called on it by any caller changes every later
 * draw that reads that field.
 */
package com.kc.libtest.draw.drawutil;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.text.TextPaint;

/**
 *
 * 绘制工具类，笔迹
 */
public class DrawPaintStyle {

    /**
     * Intervals alternate drawn and skipped lengths in pixels, so {8, 8, 8, 8} repeats an 8-pixel
     * dash and an 8-pixel gap. The phase of 1 starts the pattern one pixel into the first dash, so
     * the first dash of each path is 7 pixels long. The static block reads this field, so it must
     * stay declared above that block. The single instance is attached to every dashed paint.
     */
    public static PathEffect dashEffect = new DashPathEffect(new float[]{8, 8, 8, 8},1) ;

    /**
     * Every paint field is null until the static block runs, which happens once, on first access
     * to the class, so code outside the class only ever sees the configured objects.
     */
    public static Paint strokePaintBlue;
    public static Paint strokePaintRed;
    public static Paint fillPaintBrown;
    public static Paint fillPaintGray;
    public static Paint fillPaintLightGray;


    public static Paint fillPaintDarkGray;
    public static Paint thickFillPaintDarkGray;
    public static Paint thickFillPaintRed;
    public static Paint fillPaintGreen;
    public static Paint fillPaintRed;
    public static Paint fillPaintBlack;
    public static Paint fillPaintBlue;

    public static TextPaint boldTextGray22;
    public static TextPaint textBlue18;//字体

    public static Paint strokeSquarePaintLightBlue;
    public static Paint fillPaintTranslucentGray ;
    public static Paint strokePaintRedSquare;
    public static Paint strokePaintTransparent;

    public static Paint thinStrokePaintBlue;
    public static Paint fillPaintGrayRound;
    public static Paint fillPaintBlueRound;
    public static Paint thickStrokePaintRed;
    public static Paint strokePaintBlack3;
    public static Paint strokePaintBlueSquare3;

    public static Paint strokePaintDarkGray;
    public static Paint fillPaintGrayThin;
    public static Paint fillPaintBlueSquare;

    public static Paint strokePaintBlueThin;
    public static Paint strokePaintBlueWide;
    public static Paint dashedStrokePaintRed;
    public static Paint dashedThinStrokePaintRed;


    public static Paint strokePaintBlueMedium;
    public static Paint strokePaintGray3;
    public static Paint strokePaintSkyBlue3;

    public static Paint fillPaintWhite;
    public static TextPaint grayLabelText18;//灰色
    public static TextPaint blueLabelText18;//蓝色
    public static TextPaint blackText20;//黑色
    public static TextPaint blueText22;//蓝色
    public static TextPaint grayValueText18;//灰色
    public static TextPaint blueValueText18;//蓝色
    public static TextPaint grayTitleText28;//灰色
    public static TextPaint blueTitleText28;//蓝色
    public static TextPaint grayText18;//18灰色字体
    public static TextPaint blueText18;//18蓝色字体
    public static TextPaint grayText28;//28灰色字体
    public static TextPaint blueText28;//28蓝色字体
    public static TextPaint blueHintText18;//18号蓝色字体
    public static TextPaint blueHeadingText38;//38号蓝色字体
    public static TextPaint blueRightText18;//18号蓝色字体
    public static TextPaint grayText17;//17号灰色字体

    public static Paint strokePaintLightGrayFrame;
    public static Paint fillPaintWhiteSquare;
    public static Paint strokePaintLightGray;
    public static Paint strokePaintBlack;
    public static Paint translucentFillBlueStroke;
    public static Paint strokePaintBlueSquareThin;
    public static Paint strokePaintWhite;
    public static TextPaint boldTextBlue18;//18号蓝色字体粗

    public static Paint fillPaintBlackPlain;
    public static Paint fillPaintBluePlain;
    /**
     * The static block never gives this paint a color or a width, so it keeps Paint's defaults:
     * opaque black and width 0, which strokes a one-pixel hairline whatever the canvas scale.
     */
    public static Paint strokePaintEmpty;
    public static Paint strokePaintBluePlain;
    /**
     * Declared as Paint although the static block assigns a TextPaint, so callers see only Paint
     * members unless they cast; blackText30 below is the same.
     */
    public static Paint blueText30;
    public static Paint blackText30;

    public static Paint dashedStrokePaintBlack;
    public static Paint dashedStrokePaintBlue;
    public static Paint fillPaintBlackBare ;
    public static Paint fillPaintBlueBare;
    static {
        {
            // Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException on
            // anything else. A throw anywhere in this block aborts class initialization, so the
            // first access fails with ExceptionInInitializerError and later ones with
            // NoClassDefFoundError, losing every paint at once.
            strokePaintBlue = new Paint();
            strokePaintBlue.setAntiAlias(true);
            strokePaintBlue.setStrokeWidth(2);
            strokePaintBlue.setStyle(Paint.Style.STROKE);
            strokePaintBlue.setColor(Color.parseColor("#307ECC"));
            // A round cap extends each line end by half the stroke width, so a segment drawn with
            // this 2-pixel paint reaches 1 pixel past both endpoints.
            strokePaintBlue.setStrokeCap(Paint.Cap.ROUND);


            strokePaintRed = new Paint();
            strokePaintRed.setAntiAlias(true);
            strokePaintRed.setStrokeWidth(5);
            strokePaintRed.setStyle(Paint.Style.STROKE);
            strokePaintRed.setColor(Color.RED);
            strokePaintRed.setStrokeCap(Paint.Cap.ROUND);


            // On FILL paints the cap and width only matter with Canvas.drawLine or drawPoint,
            // which ignore the style and always stroke; with the default width 0 such a line is a
            // one-pixel hairline.
            fillPaintBrown = new Paint();
            fillPaintBrown.setAntiAlias(true);
            fillPaintBrown.setStyle(Paint.Style.FILL);
            fillPaintBrown.setColor(Color.parseColor("#BD875B"));
            fillPaintBrown.setStrokeCap(Paint.Cap.ROUND);


            fillPaintGray = new Paint();
            fillPaintGray.setAntiAlias(true);
            fillPaintGray.setStyle(Paint.Style.FILL);
            fillPaintGray.setColor(Color.parseColor("#8C8C8C"));
            fillPaintGray.setStrokeCap(Paint.Cap.ROUND);


            fillPaintLightGray = new Paint();
            fillPaintLightGray.setAntiAlias(true);
            fillPaintLightGray.setStyle(Paint.Style.FILL);
            // Unlike width 0, which is always one device pixel, 0.1 is a real width that scales
            // with the canvas matrix; like the cap, it only affects lines or points drawn with
            // this fill paint.
            fillPaintLightGray.setStrokeWidth(0.1f);
            fillPaintLightGray.setColor(Color.parseColor("#dddddd"));
            fillPaintLightGray.setStrokeCap(Paint.Cap.ROUND);



            fillPaintDarkGray = new Paint();
            fillPaintDarkGray.setAntiAlias(true);
            fillPaintDarkGray.setStyle(Paint.Style.FILL);
            fillPaintDarkGray.setColor(Color.parseColor("#5A5A5A"));
            fillPaintDarkGray.setStrokeCap(Paint.Cap.ROUND);

            thickFillPaintDarkGray = new Paint();
            thickFillPaintDarkGray.setAntiAlias(true);
            thickFillPaintDarkGray.setStyle(Paint.Style.FILL);
            // With width 10 and a round cap, drawPoint with this paint draws a filled circle 10
            // pixels across, and drawLine draws a 10-pixel-wide bar with rounded ends, while
            // drawRect or drawPath simply fill in dark gray.
            thickFillPaintDarkGray.setStrokeWidth(10);
            thickFillPaintDarkGray.setColor(Color.parseColor("#5A5A5A"));
            thickFillPaintDarkGray.setStrokeCap(Paint.Cap.ROUND);

            thickFillPaintRed = new Paint();
            thickFillPaintRed.setAntiAlias(true);
            thickFillPaintRed.setStyle(Paint.Style.FILL);
            thickFillPaintRed.setStrokeWidth(5);
            thickFillPaintRed.setColor(Color.RED);
            thickFillPaintRed.setStrokeCap(Paint.Cap.ROUND);

            // Width 5 and the round cap matter here only for drawLine and drawPoint, where this
            // paint gives 5-pixel round dots; shapes are just filled green.
            fillPaintGreen = new Paint();
            fillPaintGreen.setAntiAlias(true);
            fillPaintGreen.setStyle(Paint.Style.FILL);
            fillPaintGreen.setStrokeWidth(5);
            fillPaintGreen.setColor(Color.GREEN);
            fillPaintGreen.setStrokeCap(Paint.Cap.ROUND);

            fillPaintRed = new Paint();
            fillPaintRed.setAntiAlias(true);
            fillPaintRed.setStyle(Paint.Style.FILL);
            fillPaintRed.setColor(Color.RED);
            fillPaintRed.setStrokeCap(Paint.Cap.ROUND);

            fillPaintBlack = new Paint();
            fillPaintBlack.setAntiAlias(true);
            fillPaintBlack.setStyle(Paint.Style.FILL);
            fillPaintBlack.setColor(Color.BLACK);
            fillPaintBlack.setStrokeCap(Paint.Cap.ROUND);

            //蓝色填充
            fillPaintBlue = new Paint();
            fillPaintBlue.setAntiAlias(true);
            fillPaintBlue.setStyle(Paint.Style.FILL);
            fillPaintBlue.setColor(Color.BLUE);
            fillPaintBlue.setStrokeCap(Paint.Cap.ROUND);

            // The text size is in pixels. CENTER alignment makes the x given to drawText the
            // middle of the string, with y as its baseline. setFakeBoldText thickens glyphs
            // synthetically rather than switching typeface. Under the default FILL style the
            // stroke width of 1 does not change the drawn text.
            boldTextGray22 = new TextPaint();
            boldTextGray22.setAntiAlias(true);
            boldTextGray22.setStrokeWidth(1);
            boldTextGray22.setFakeBoldText(true);
            boldTextGray22.setColor(Color.DKGRAY);
            boldTextGray22.setTextSize(22f);
            boldTextGray22.setTextAlign(Paint.Align.CENTER);
            boldTextGray22.setStrokeCap(Paint.Cap.ROUND);


            //文字画笔
            textBlue18 = new TextPaint();
            // Set up like blueText18 below apart from the missing cap, which has no effect on
            // filled text; the two are still separate objects.
            textBlue18.setAntiAlias(true);
            textBlue18.setStrokeWidth(1);
            textBlue18.setTextSize(18f);
            textBlue18.setTextAlign(Paint.Align.CENTER);
            textBlue18.setColor(Color.BLUE);


            strokeSquarePaintLightBlue = new Paint();
            strokeSquarePaintLightBlue.setAntiAlias(true);
            strokeSquarePaintLightBlue.setStrokeWidth(1);
            strokeSquarePaintLightBlue.setStyle(Paint.Style.STROKE);
            strokeSquarePaintLightBlue.setColor(Color.parseColor("#188eee"));
            strokeSquarePaintLightBlue.setStrokeCap(Paint.Cap.SQUARE);


            fillPaintTranslucentGray = new Paint();
            fillPaintTranslucentGray.setAntiAlias(true);
            fillPaintTranslucentGray.setStrokeWidth(1);
            fillPaintTranslucentGray.setStyle(Paint.Style.FILL);
            fillPaintTranslucentGray.setColor(Color.parseColor("#E3E3E3"));
            // setColor also replaces alpha with the color's own (255 for a six-digit hex), so
            // setAlpha must come after it. 50 of 255 leaves the gray about 20% opaque; swapping
            // the two calls would leave the paint fully opaque.
            fillPaintTranslucentGray.setAlpha(50);


            strokePaintRedSquare = new Paint();
            strokePaintRedSquare.setAntiAlias(true);
            strokePaintRedSquare.setStrokeWidth(2);
            strokePaintRedSquare.setStyle(Paint.Style.STROKE);
            strokePaintRedSquare.setColor(Color.RED);
            strokePaintRedSquare.setStrokeCap(Paint.Cap.SQUARE);


            strokePaintTransparent = new Paint();
            strokePaintTransparent.setAntiAlias(true);
            strokePaintTransparent.setStrokeWidth(2);
            strokePaintTransparent.setStyle(Paint.Style.STROKE);
            // The eight-digit form puts alpha first, and alpha 0 means strokes drawn with the
            // default blending leave the canvas unchanged.
            strokePaintTransparent.setColor(Color.parseColor("#00000000"));
            strokePaintTransparent.setStrokeCap(Paint.Cap.SQUARE);


            //较细的画笔
            thinStrokePaintBlue = new Paint();
            thinStrokePaintBlue.setAntiAlias(true);
            // A width of 0.5 is half a pixel at scale 1 and grows with the canvas matrix, unlike
            // the fixed one-pixel hairline of width 0.
            thinStrokePaintBlue.setStrokeWidth(0.5f);
            thinStrokePaintBlue.setStyle(Paint.Style.STROKE);
            thinStrokePaintBlue.setColor(Color.BLUE);
            thinStrokePaintBlue.setStrokeCap(Paint.Cap.SQUARE);


            fillPaintGrayRound = new Paint();
            fillPaintGrayRound.setAntiAlias(true);
            fillPaintGrayRound.setStyle(Paint.Style.FILL);
            fillPaintGrayRound.setStrokeWidth(2);
            fillPaintGrayRound.setColor(Color.DKGRAY);
            fillPaintGrayRound.setStrokeCap(Paint.Cap.ROUND);

            fillPaintBlueRound = new Paint();
            fillPaintBlueRound.setAntiAlias(true);
            fillPaintBlueRound.setStyle(Paint.Style.FILL);
            fillPaintBlueRound.setColor(Color.BLUE);
            fillPaintBlueRound.setStrokeWidth(2);
            fillPaintBlueRound.setStrokeCap(Paint.Cap.ROUND);

            thickStrokePaintRed = new Paint();
            thickStrokePaintRed.setAntiAlias(true);
            // The round cap adds half the width, 7.5 pixels, beyond each endpoint, so a 100-pixel
            // segment covers 115 pixels end to end.
            thickStrokePaintRed.setStrokeWidth(15);
            thickStrokePaintRed.setStyle(Paint.Style.STROKE);
            thickStrokePaintRed.setColor(Color.RED);
            thickStrokePaintRed.setStrokeCap(Paint.Cap.ROUND);


            strokePaintBlack3 = new Paint();
            strokePaintBlack3.setAntiAlias(true);
            strokePaintBlack3.setStrokeWidth(3);
            strokePaintBlack3.setStyle(Paint.Style.STROKE);
            strokePaintBlack3.setColor(Color.BLACK);
            strokePaintBlack3.setStrokeCap(Paint.Cap.ROUND);


            strokePaintBlueSquare3 = new Paint();
            strokePaintBlueSquare3.setAntiAlias(true);
            strokePaintBlueSquare3.setStrokeWidth(3);
            strokePaintBlueSquare3.setStyle(Paint.Style.STROKE);
            strokePaintBlueSquare3.setColor(Color.BLUE);
            // A square cap also extends each end by half the width, here 1.5 pixels, unlike the
            // default butt cap, which stops exactly at the endpoint.
            strokePaintBlueSquare3.setStrokeCap(Paint.Cap.SQUARE);


            strokePaintDarkGray = new Paint();
            strokePaintDarkGray.setAntiAlias(true);
            strokePaintDarkGray.setStrokeWidth(1);
            strokePaintDarkGray.setStyle(Paint.Style.STROKE);
            strokePaintDarkGray.setColor(Color.parseColor("#5A5A5A"));
            strokePaintDarkGray.setStrokeCap(Paint.Cap.ROUND);


            fillPaintGrayThin = new Paint();
            fillPaintGrayThin.setAntiAlias(true);
            fillPaintGrayThin.setStrokeWidth(1);
            fillPaintGrayThin.setStyle(Paint.Style.FILL);
            fillPaintGrayThin.setColor(Color.parseColor("#5A5A5A"));
            fillPaintGrayThin.setStrokeCap(Paint.Cap.ROUND);


            fillPaintBlueSquare = new Paint();
            fillPaintBlueSquare.setAntiAlias(true);
            fillPaintBlueSquare.setStrokeWidth(1);
            fillPaintBlueSquare.setStyle(Paint.Style.FILL);
            fillPaintBlueSquare.setColor(Color.BLUE);
            fillPaintBlueSquare.setStrokeCap(Paint.Cap.SQUARE);


            strokePaintBlueThin = new Paint();
            strokePaintBlueThin.setAntiAlias(true);
            strokePaintBlueThin.setStrokeWidth(1);
            strokePaintBlueThin.setStyle(Paint.Style.STROKE);
            strokePaintBlueThin.setColor(Color.BLUE);
            strokePaintBlueThin.setStrokeCap(Paint.Cap.SQUARE);


            strokePaintBlueWide = new Paint();
            strokePaintBlueWide.setAntiAlias(true);
            strokePaintBlueWide.setStrokeWidth(3);
            strokePaintBlueWide.setStyle(Paint.Style.STROKE);
            strokePaintBlueWide.setColor(Color.BLUE);
            strokePaintBlueWide.setStrokeCap(Paint.Cap.SQUARE);


            dashedStrokePaintRed = new Paint();
            dashedStrokePaintRed.setAntiAlias(true);
            dashedStrokePaintRed.setStrokeWidth(3);
            dashedStrokePaintRed.setStyle(Paint.Style.STROKE);
            dashedStrokePaintRed.setColor(Color.RED);
            dashedStrokePaintRed.setStrokeCap(Paint.Cap.SQUARE);
            // Dashing applies the cap to each dash, so at width 3 with a square cap every 8-pixel
            // dash grows by 1.5 pixels at both ends: about 11 pixels drawn and 5 left open in each
            // 16-pixel period.
            dashedStrokePaintRed.setPathEffect(dashEffect);


            dashedThinStrokePaintRed = new Paint();
            dashedThinStrokePaintRed.setAntiAlias(true);
            dashedThinStrokePaintRed.setStrokeWidth(1);
            dashedThinStrokePaintRed.setStyle(Paint.Style.STROKE);
            dashedThinStrokePaintRed.setColor(Color.RED);
            dashedThinStrokePaintRed.setStrokeCap(Paint.Cap.SQUARE);
            // At width 1 the same shared pattern gives roughly 9-pixel dashes and 7-pixel gaps.
            dashedThinStrokePaintRed.setPathEffect(dashEffect);

            // Configured exactly like strokePaintBlueWide but as a separate object, so changing
            // one leaves the other as set here.
            strokePaintBlueMedium = new Paint();
            strokePaintBlueMedium.setAntiAlias(true);
            strokePaintBlueMedium.setStrokeWidth(3);
            strokePaintBlueMedium.setStyle(Paint.Style.STROKE);
            strokePaintBlueMedium.setColor(Color.BLUE);
            strokePaintBlueMedium.setStrokeCap(Paint.Cap.SQUARE);

            strokePaintGray3 = new Paint();
            strokePaintGray3.setAntiAlias(true);
            strokePaintGray3.setStrokeWidth(3);
            strokePaintGray3.setStyle(Paint.Style.STROKE);
            strokePaintGray3.setColor(Color.DKGRAY);
            strokePaintGray3.setStrokeCap(Paint.Cap.SQUARE);


            strokePaintSkyBlue3 = new Paint();
            strokePaintSkyBlue3.setAntiAlias(true);
            strokePaintSkyBlue3.setStrokeWidth(3);
            strokePaintSkyBlue3.setStyle(Paint.Style.STROKE);
            strokePaintSkyBlue3.setColor(Color.parseColor("#04ACF7"));
            strokePaintSkyBlue3.setStrokeCap(Paint.Cap.SQUARE);


            fillPaintWhite = new Paint();
            fillPaintWhite.setAntiAlias(true);
            fillPaintWhite.setStyle(Paint.Style.FILL);
            fillPaintWhite.setColor(Color.WHITE);
            fillPaintWhite.setStrokeCap(Paint.Cap.ROUND);

            // Color.DKGRAY is an opaque dark gray constant. The text paints from here to
            // grayText17 differ only in color, size and, for blueRightText18, alignment, and each
            // is its own instance, so restyling one label paint leaves the others alone.
            grayLabelText18 = new TextPaint();
            grayLabelText18.setAntiAlias(true);
            grayLabelText18.setStrokeWidth(1);
            grayLabelText18.setColor(Color.DKGRAY);
            grayLabelText18.setTextAlign(Paint.Align.CENTER);
            grayLabelText18.setStrokeCap(Paint.Cap.ROUND);
            grayLabelText18.setTextSize(18f);

            blueLabelText18 = new TextPaint();
            blueLabelText18.setAntiAlias(true);
            blueLabelText18.setStrokeWidth(1);
            blueLabelText18.setColor(Color.BLUE);
            blueLabelText18.setTextAlign(Paint.Align.CENTER);
            blueLabelText18.setStrokeCap(Paint.Cap.ROUND);
            blueLabelText18.setTextSize(18f);

            blackText20 = new TextPaint();
            blackText20.setAntiAlias(true);
            blackText20.setStrokeWidth(1);
            blackText20.setColor(Color.BLACK);
            blackText20.setTextAlign(Paint.Align.CENTER);
            blackText20.setStrokeCap(Paint.Cap.ROUND);
            blackText20.setTextSize(20f);

            blueText22 = new TextPaint();
            blueText22.setAntiAlias(true);
            blueText22.setStrokeWidth(1);
            blueText22.setColor(Color.BLUE);
            blueText22.setTextAlign(Paint.Align.CENTER);
            blueText22.setStrokeCap(Paint.Cap.ROUND);
            blueText22.setTextSize(22f);

            grayValueText18 = new TextPaint();
            grayValueText18.setAntiAlias(true);
            grayValueText18.setStrokeWidth(1);
            grayValueText18.setColor(Color.DKGRAY);
            grayValueText18.setTextAlign(Paint.Align.CENTER);
            grayValueText18.setStrokeCap(Paint.Cap.ROUND);
            grayValueText18.setTextSize(18f);


            blueValueText18 = new TextPaint();
            blueValueText18.setAntiAlias(true);
            blueValueText18.setStrokeWidth(1);
            blueValueText18.setColor(Color.BLUE);
            blueValueText18.setTextAlign(Paint.Align.CENTER);
            blueValueText18.setStrokeCap(Paint.Cap.ROUND);
            blueValueText18.setTextSize(18f);

            grayTitleText28 = new TextPaint();
            grayTitleText28.setAntiAlias(true);
            grayTitleText28.setStrokeWidth(1);
            grayTitleText28.setColor(Color.DKGRAY);
            grayTitleText28.setTextAlign(Paint.Align.CENTER);
            grayTitleText28.setTextSize(28f);
            grayTitleText28.setStrokeCap(Paint.Cap.ROUND);

            blueTitleText28 = new TextPaint();
            blueTitleText28.setAntiAlias(true);
            blueTitleText28.setStrokeWidth(1);
            blueTitleText28.setColor(Color.BLUE);
            blueTitleText28.setTextAlign(Paint.Align.CENTER);
            blueTitleText28.setStrokeCap(Paint.Cap.ROUND);
            blueTitleText28.setTextSize(28f);

            grayText18 = new TextPaint();
            grayText18.setAntiAlias(true);
            grayText18.setStrokeWidth(1);
            grayText18.setColor(Color.DKGRAY);
            grayText18.setTextAlign(Paint.Align.CENTER);
            grayText18.setStrokeCap(Paint.Cap.ROUND);
            grayText18.setTextSize(18f);

            blueText18 = new TextPaint();
            blueText18.setAntiAlias(true);
            blueText18.setStrokeWidth(1);
            blueText18.setColor(Color.BLUE);
            blueText18.setTextAlign(Paint.Align.CENTER);
            blueText18.setStrokeCap(Paint.Cap.ROUND);
            blueText18.setTextSize(18f);

            grayText28 = new TextPaint();
            grayText28.setAntiAlias(true);
            grayText28.setStrokeWidth(1);
            grayText28.setColor(Color.DKGRAY);
            grayText28.setTextAlign(Paint.Align.CENTER);
            grayText28.setStrokeCap(Paint.Cap.ROUND);
            grayText28.setTextSize(28f);

            blueText28 = new TextPaint();
            blueText28.setAntiAlias(true);
            blueText28.setStrokeWidth(1);
            blueText28.setColor(Color.BLUE);
            blueText28.setTextAlign(Paint.Align.CENTER);
            blueText28.setStrokeCap(Paint.Cap.ROUND);
            blueText28.setTextSize(28f);


            blueHintText18 = new TextPaint();
            blueHintText18.setAntiAlias(true);
            blueHintText18.setStrokeWidth(1);
            blueHintText18.setColor(Color.BLUE);
            blueHintText18.setTextAlign(Paint.Align.CENTER);
            blueHintText18.setStrokeCap(Paint.Cap.ROUND);
            blueHintText18.setTextSize(18f);

            blueHeadingText38 = new TextPaint();
            blueHeadingText38.setAntiAlias(true);
            blueHeadingText38.setStrokeWidth(1);
            blueHeadingText38.setColor(Color.BLUE);
            blueHeadingText38.setTextAlign(Paint.Align.CENTER);
            blueHeadingText38.setStrokeCap(Paint.Cap.ROUND);
            blueHeadingText38.setTextSize(38f);

            blueRightText18 = new TextPaint();
            blueRightText18.setAntiAlias(true);
            blueRightText18.setStrokeWidth(1);
            blueRightText18.setColor(Color.BLUE);
            // RIGHT alignment makes the x passed to drawText the right edge of the text, so the
            // string extends leftward from it; a string measuring 40 pixels drawn at x = 100 spans
            // 60 to 100.
            blueRightText18.setTextAlign(Paint.Align.RIGHT);
            blueRightText18.setStrokeCap(Paint.Cap.ROUND);
            blueRightText18.setTextSize(18f);

            grayText17 = new TextPaint();
            grayText17.setAntiAlias(true);
            grayText17.setStrokeWidth(1);
            grayText17.setColor(Color.DKGRAY);
            grayText17.setTextAlign(Paint.Align.CENTER);
            grayText17.setStrokeCap(Paint.Cap.ROUND);
            grayText17.setTextSize(17f);


            // Holds the same settings as strokePaintLightGray built below, set in a different
            // order; the order does not matter, because none of these setters depends on another.
            strokePaintLightGrayFrame = new Paint();
            strokePaintLightGrayFrame.setAntiAlias(true);
            strokePaintLightGrayFrame.setStyle(Paint.Style.STROKE);
            strokePaintLightGrayFrame.setStrokeWidth(1);
            strokePaintLightGrayFrame.setStrokeCap(Paint.Cap.SQUARE);
            strokePaintLightGrayFrame.setColor(Color.parseColor("#c3cbd6"));

            fillPaintWhiteSquare = new Paint();
            fillPaintWhiteSquare.setAntiAlias(true);
            fillPaintWhiteSquare.setStyle(Paint.Style.FILL);
            fillPaintWhiteSquare.setStrokeWidth(1);
            fillPaintWhiteSquare.setStrokeCap(Paint.Cap.SQUARE);
            fillPaintWhiteSquare.setColor(Color.WHITE);


            translucentFillBlueStroke = new Paint();
            translucentFillBlueStroke.setAntiAlias(true);
            // FILL_AND_STROKE fills the shape and also strokes its outline at width 2, so a
            // 100-pixel rectangle covers about 102 pixels. setAlpha follows setColor for the same
            // reason as with the translucent gray paint, giving blue at 50 of 255.
            translucentFillBlueStroke.setStyle(Paint.Style.FILL_AND_STROKE);
            translucentFillBlueStroke.setStrokeWidth(2);
            translucentFillBlueStroke.setStrokeCap(Paint.Cap.SQUARE);
            translucentFillBlueStroke.setColor(Color.BLUE);
            translucentFillBlueStroke.setAlpha(50);


            strokePaintLightGray = new Paint();
            strokePaintLightGray.setAntiAlias(true);
            strokePaintLightGray.setStyle(Paint.Style.STROKE);
            strokePaintLightGray.setStrokeWidth(1);
            strokePaintLightGray.setColor(Color.parseColor("#c3cbd6"));
            strokePaintLightGray.setStrokeCap(Paint.Cap.SQUARE);

            strokePaintBlack = new Paint();
            strokePaintBlack.setAntiAlias(true);
            strokePaintBlack.setStyle(Paint.Style.STROKE);
            strokePaintBlack.setStrokeWidth(1);
            strokePaintBlack.setColor(Color.BLACK);
            strokePaintBlack.setStrokeCap(Paint.Cap.SQUARE);


            strokePaintBlueSquareThin = new Paint();
            strokePaintBlueSquareThin.setAntiAlias(true);
            strokePaintBlueSquareThin.setStyle(Paint.Style.STROKE);
            strokePaintBlueSquareThin.setStrokeWidth(1);
            strokePaintBlueSquareThin.setColor(Color.BLUE);
            strokePaintBlueSquareThin.setStrokeCap(Paint.Cap.SQUARE);


            strokePaintWhite = new Paint();
            strokePaintWhite.setAntiAlias(true);
            strokePaintWhite.setStyle(Paint.Style.STROKE);
            strokePaintWhite.setStrokeWidth(1);
            strokePaintWhite.setColor(Color.WHITE);
            strokePaintWhite.setStrokeCap(Paint.Cap.SQUARE);


            boldTextBlue18 = new TextPaint();
            boldTextBlue18.setAntiAlias(true);
            boldTextBlue18.setStrokeWidth(1);
            boldTextBlue18.setFakeBoldText(true);
            boldTextBlue18.setColor(Color.BLUE);
            boldTextBlue18.setTextSize(18f);
            boldTextBlue18.setTextAlign(Paint.Align.CENTER);
            boldTextBlue18.setStrokeCap(Paint.Cap.ROUND);

            // Only anti-aliasing, style and color are set, so the width stays 0 and the cap stays
            // butt. fillPaintBlackBare below is built the same way as a separate instance.
            fillPaintBlackPlain = new Paint();
            fillPaintBlackPlain.setAntiAlias(true);
            fillPaintBlackPlain.setStyle(Paint.Style.FILL);
            fillPaintBlackPlain.setColor(Color.BLACK);

            fillPaintBluePlain = new Paint();
            fillPaintBluePlain.setAntiAlias(true);
            fillPaintBluePlain.setStyle(Paint.Style.FILL);
            fillPaintBluePlain.setColor(Color.BLUE);

            strokePaintEmpty = new Paint();
            strokePaintEmpty.setAntiAlias(true);
            strokePaintEmpty.setStyle(Paint.Style.STROKE);
            fillPaintBlackPlain.setColor(Color.BLACK);

            strokePaintBluePlain = new Paint();
            strokePaintBluePlain.setAntiAlias(true);
            strokePaintBluePlain.setStyle(Paint.Style.STROKE);
            strokePaintBluePlain.setColor(Color.BLUE);


            blueText30 = new TextPaint();
            blueText30.setAntiAlias(true);
            // Stroke width 3 shapes text only if a caller switches the style to STROKE or
            // FILL_AND_STROKE; under the default FILL it has no visible effect.
            blueText30.setStrokeWidth(3);
            blueText30.setColor(Color.BLUE);
            blueText30.setTextAlign(Paint.Align.CENTER);
            blueText30.setStrokeCap(Paint.Cap.ROUND);
            blueText30.setTextSize(30f);


            blackText30 = new TextPaint();
            blackText30.setAntiAlias(true);
            blackText30.setStrokeWidth(3);
            blackText30.setColor(Color.BLACK);
            blackText30.setTextAlign(Paint.Align.CENTER);
            blackText30.setStrokeCap(Paint.Cap.ROUND);
            blackText30.setTextSize(30f);

            // At width 2 with square caps, the shared dash pattern draws about 10-pixel dashes
            // with 6-pixel gaps.
            dashedStrokePaintBlack = new Paint();
            dashedStrokePaintBlack.setAntiAlias(true);
            dashedStrokePaintBlack.setStyle(Paint.Style.STROKE);
            dashedStrokePaintBlack.setStrokeWidth(2);
            dashedStrokePaintBlack.setColor(Color.BLACK);
            dashedStrokePaintBlack.setStrokeCap(Paint.Cap.SQUARE);

            dashedStrokePaintBlack.setPathEffect(dashEffect);

            dashedStrokePaintBlue = new Paint();
            dashedStrokePaintBlue.setAntiAlias(true);
            dashedStrokePaintBlue.setStyle(Paint.Style.STROKE);
            dashedStrokePaintBlue.setStrokeWidth(2);
            dashedStrokePaintBlue.setColor(Color.BLUE);
            dashedStrokePaintBlue.setStrokeCap(Paint.Cap.SQUARE);

            dashedStrokePaintBlue.setPathEffect(dashEffect);


            fillPaintBlackBare = new Paint();
            fillPaintBlackBare.setAntiAlias(true);
            fillPaintBlackBare.setStyle(Paint.Style.FILL);
            fillPaintBlackBare.setColor(Color.BLACK);

            fillPaintBlueBare = new Paint();
            fillPaintBlueBare.setAntiAlias(true);
            fillPaintBlueBare.setStyle(Paint.Style.FILL);
            fillPaintBlueBare.setColor(Color.BLUE);
        }
    }
}
