/*
 * Crops an answer-sheet region out of a photo and reads which of three options is marked on each
 * row. getWarpPersPective builds an edge mask from Scharr gradients, picks the first outer contour
 * wider than half the image, and crops and resizes it; the second variant also writes a JPEG.
 * getSelectItem cuts three option boxes per row with curtImg, scores each with getItemCount and
 * turns the scores into 1, 2, 3 or 0. getCornersByContour finds the largest four-vertex contour
 * and orders its corners. The only shared value is the constant MIN_HEIGHT, used both as the score
 * floor and as the blank threshold.
 */
package com.dalvolor.eschool.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.dalvolor.eschool.bean.CutImgBean;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Rect;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class OpenCvUtil {

    /*
        截取第一个宽度超过图片一半的轮廓区域，并缩放到指定尺寸
    */
    public static Bitmap getWarpPersPective(Context context, Bitmap bitmap, int w, int h) {
        Mat image2 = new Mat();
        Mat croppedImage =new Mat();
        Mat rst=new Mat();
        Utils.bitmapToMat(bitmap,image2);
        Mat gradX=new Mat();
        Mat gradY=new Mat();
        Mat dst_all=new Mat();
        Mat scharr_x_abs=new Mat();
        Mat scharr_y_abs=new Mat();
        // Gradients go into 32-bit float so negative slopes are kept, then convertScaleAbs takes
        // their absolute value and saturates it back to 8 bits.
        Imgproc.Scharr(image2,gradX, CvType.CV_32F,1,0);
        Imgproc.Scharr(image2,gradY, CvType.CV_32F,0,1);
        Core.convertScaleAbs(gradX,scharr_x_abs);
        Core.convertScaleAbs(gradY,scharr_y_abs);
        //释放动态内存
        gradX.release();
        gradY.release();
        // Equal 0.5 weights average the two edge maps, e.g. x=200 and y=100 give 150.
        Core.addWeighted(scharr_x_abs,0.5,scharr_y_abs,0.5,0,dst_all);
        scharr_x_abs.release();
        scharr_y_abs.release();

        Mat dst=new Mat();
        Imgproc.cvtColor(dst_all,dst,Imgproc.COLOR_BGR2GRAY);
        // Type 0 is THRESH_BINARY: an edge value above 40 becomes 255 and anything else 0.
        Imgproc.threshold(dst,dst,40,255,0);
       //释放动态内存
        dst_all.release();
        Size size2=new Size(3,3);

        Mat element2=Imgproc.getStructuringElement(Imgproc.MORPH_RECT,size2);

        // Opening with a 3x3 rectangle erases specks narrower than 3 pixels, so they do not become
        // contours.
        Imgproc.morphologyEx(dst,dst,Imgproc.MORPH_OPEN,element2);
        //查找轮廓
        List<MatOfPoint> contours = new ArrayList<MatOfPoint>();
        // findContours does not sort by size, so the loop below takes the first qualifying contour
        // in the returned order, not the largest.
        Imgproc.findContours(dst,contours,new Mat(),Imgproc.RETR_EXTERNAL,Imgproc.CHAIN_APPROX_SIMPLE,new Point(0, 0));

        // A bounding box must be strictly wider than half the image, e.g. on a 1080-wide image
        // x1=540, so a 540-wide box is skipped and a 541-wide one is taken.
        int x1=dst.cols()/2;
        int y1=dst.rows()/2;
        // r stays all zero when no contour qualifies, and the zero-size check below relies on
        // that.
        Rect r=new Rect();
        for(int i=0;i<contours.size();i++){
            MatOfPoint matpoint = contours.get(i);
            Rect rect = Imgproc.boundingRect(matpoint);

            if(rect.width<=x1){
                continue;
            }else {
                r.x = rect.x;
                r.y = rect.y;
                r.width = rect.width;
                r.height = rect.height;

                break;
            }
        }

        Log.i("point","x="+ r.x+",y="+ r.y+",x1="+r.width+",y2="+r.height);
        // With no qualifying contour the user gets a toast and the caller gets null, so callers
        // must handle a null bitmap.
        if(r.width==0 || r.height==0){
            //释放动态内存
            image2.release();
            dst.release();
            element2.release();
            ToastUtils.showShort("照片太模糊，无法识别!请重新拍照。");
            return null;
        }else {
                // copyTo gives croppedImage its own pixels, so the crop does not depend on image2
                // after the release that follows.
                Mat mat1 = image2.submat(r);//截取行，列，长，宽
                mat1.copyTo(croppedImage);
           //释放动态内存
            image2.release();
            dst.release();
            Size size = new Size(w, h);
            // Resizing stretches the crop to exactly w by h whatever its aspect ratio.
            Imgproc.resize(croppedImage, rst, size);
            // The bitmap has the same w by h size as rst, which matToBitmap needs.
            final Bitmap bitmap2 = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Utils.matToBitmap(rst, bitmap2);
            return bitmap2;
        }

    }

    /**
     * Compression and writing run on CameraThreadPool, not the caller's thread, so the bitmap must
     * still be usable when the task runs; each call overwrites the same fixed file, and an
     * IOException is only printed.
     */
    public static void saveImage(final Bitmap bitmap, final Context context){
        CameraThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    File mainDir = new File("/sdcard/DCIM/Camera/temp_e_school_1.jpg");
                    FileOutputStream fileOutputStream = new FileOutputStream(mainDir);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });


    }


    /*
               获取选择答案项
           */
    public static ArrayList<Integer> getSelectItem(Bitmap bitmap, CutImgBean[][] imgBeanss) {
        // Each row of imgBeanss needs at least three entries, taken as options A, B and C; the
        // list gets one value per row: 1, 2 or 3 for the chosen option, or 0.
        ArrayList<Integer> selectArray = new ArrayList<Integer>();
        for (int j = 0; j < imgBeanss.length; j++) {
            CutImgBean imgBeans_0=imgBeanss[j][0];
                CutImgBean imgBeans_1 = imgBeanss[j][1];
                CutImgBean imgBeans_2 = imgBeanss[j][2];
                //截取A，B，C图片，返回Bitmap
                Bitmap xuanxiangArray_0 = curtImg(bitmap, imgBeans_0.getX(), imgBeans_0.getY(), imgBeans_0.getWidth(), imgBeans_0.getHeight());//A选项
                Bitmap xuanxiangArray_1 = curtImg(bitmap, imgBeans_1.getX(), imgBeans_1.getY(), imgBeans_1.getWidth(), imgBeans_1.getHeight());//B选项
                Bitmap xuanxiangArray_2 = curtImg(bitmap, imgBeans_2.getX(), imgBeans_2.getY(), imgBeans_2.getWidth(), imgBeans_2.getHeight());//C选项

                int tp_a = 0;
                int tp_b = 0;
                int tp_c = 0;
                int max = 0;
                int item = 2;
                if (xuanxiangArray_0 != null) {
                    Mat srcMat0 = new Mat();
                    Utils.bitmapToMat(xuanxiangArray_0, srcMat0);

                    Mat tp_Mat0 = new Mat();
                    Imgproc.cvtColor(srcMat0, tp_Mat0, Imgproc.COLOR_BGRA2GRAY);
                    Imgproc.threshold(srcMat0, tp_Mat0, 100, 255, 0);
                    // The score is the height of the tallest outer contour in the option box,
                    // never below MIN_HEIGHT.
                    tp_a = getItemCount(srcMat0, tp_Mat0);
                    srcMat0.release();
                    tp_Mat0.release();
                }
                if (xuanxiangArray_1 != null) {
                    Mat srcMat1 = new Mat();
                    Utils.bitmapToMat(xuanxiangArray_1, srcMat1);

                    Mat tp_Mat1 = new Mat();
                    Imgproc.cvtColor(srcMat1, tp_Mat1, Imgproc.COLOR_BGRA2GRAY);
                    Imgproc.threshold(srcMat1, tp_Mat1, 100, 255, 0);
                    tp_b = getItemCount(srcMat1, tp_Mat1);
                    srcMat1.release();
                    tp_Mat1.release();
                }

                if (xuanxiangArray_2 != null) {
                    Mat srcMat2 = new Mat();
                    Utils.bitmapToMat(xuanxiangArray_2, srcMat2);

                    Mat tp_Mat2 = new Mat();
                    Imgproc.cvtColor(srcMat2, tp_Mat2, Imgproc.COLOR_BGRA2GRAY);
                    Imgproc.threshold(srcMat2, tp_Mat2, 100, 255, 0);
                    tp_c = getItemCount(srcMat2, tp_Mat2);
                    srcMat2.release();
                    tp_Mat2.release();
                }

                // A beats B only when strictly greater, so a tie goes to B, and C wins only when
                // it strictly exceeds the winner; e.g. a=20, b=20, c=15 gives item 2, and a=30,
                // b=12, c=30 gives item 1.
                if (tp_a > tp_b) {
                    item = 1;
                    max = tp_a;
                } else {
                    max = tp_b;
                }
                if (tp_c > max) {
                    item = 3;
                    max = tp_c;
                }
                // A score at or below MIN_HEIGHT counts as unanswered; an option with no contour
                // taller than 8 scores exactly 8, so three such options give 0.
                if (max <= MIN_HEIGHT) {
                    //此题没有填写
                    item = 0;
                }
                // Three equal scores give 0 even above the threshold, e.g. 25, 25, 25.
                if ((tp_a == tp_b ) && (tp_b == tp_c)) {
                    //error
                    item = 0;
                }
                selectArray.add(item);
        }
        return selectArray;
    }


    /**
     * Minimum score returned by getItemCount and the blank threshold in getSelectItem.
     */
    public static final int MIN_HEIGHT = 8;

    /**
     * Returns a new width by height bitmap of the given region, or null when any step throws, such
     * as a rectangle that reaches past the image edge.
     */
    public static Bitmap curtImg(Bitmap bmap, int x, int y, int width, int height) {
        Rect r = null;

        Bitmap rst = null;
        try {
            Mat m = new Mat();
            Utils.bitmapToMat(bmap, m);
            r = new Rect(x, y, width, height);
            Mat mat1 = new Mat(m, r);
            rst = Bitmap.createBitmap(mat1.cols(), mat1.rows(), Bitmap.Config.ARGB_8888);
            Utils.matToBitmap(mat1, rst);
            mat1.release();
            m.release();
        } catch (Exception e) {
            return null;
        }
        return rst;
    }


    /*
        计算选项矩形框的最大高度
    */
    public static int getItemCount(Mat image2, Mat rst) {
        // Starting at MIN_HEIGHT means the result is never smaller, even when no contour is found.
        int max_h = MIN_HEIGHT;

        Mat dst0 = new Mat();

        Mat dst1 = new Mat();
        Imgproc.cvtColor(image2, dst0, Imgproc.COLOR_BGRA2GRAY);
        // With THRESH_OTSU the 0 threshold is ignored and one is chosen from the histogram; the
        // inversion turns dark pen marks white, which findContours traces as foreground.
        Imgproc.threshold(dst0, dst1, 0, 255, Imgproc.THRESH_OTSU + Imgproc.THRESH_BINARY_INV);
        List<MatOfPoint> contours = new ArrayList<MatOfPoint>();
        Imgproc.findContours(dst1, contours, new Mat(), Imgproc.RETR_EXTERNAL, Imgproc.CHAIN_APPROX_SIMPLE, new Point(0, 0));

        for (int i = 0; i < contours.size(); i++) {
            Rect rect = Imgproc.boundingRect(contours.get(i));
            if (max_h <= rect.height) {
                max_h = rect.height;
            }
        }
        //释放动态内存
        dst0.release();
        dst1.release();

        return max_h;
    }

    /** 根据轮廓获取四个角点; null when no contour reduces to four corners */
    public static List<Point> getCornersByContour(Mat mat) {
        List<MatOfPoint> contours = new ArrayList<>();
        // RETR_LIST returns nested contours too, so an inner box can be picked if it is the
        // largest four-corner one.
        Imgproc.findContours(mat, contours, new Mat(), Imgproc.RETR_LIST, Imgproc.CHAIN_APPROX_SIMPLE);
        if (contours.isEmpty()) {
            return null;
        }
        MatOfPoint contour = contours.get(0);

        // 计算最大轮廓,得到4个点,就是最大面积
        double maxArea = -1;
        MatOfPoint2f axis = new MatOfPoint2f();
        for (int i = 0; i < contours.size(); i++) {
            MatOfPoint temp_contour = contours.get(i);
            double contourarea = Imgproc.contourArea(temp_contour);

            if (contourarea > maxArea) {
                MatOfPoint2f mat2f = new MatOfPoint2f(temp_contour.toArray());
                // peri is the contour's point count, not its arc length, so the tolerance is 5% of
                // that count, e.g. 40 points give 2.0 pixels.
                int peri = (int) temp_contour.total();
                MatOfPoint2f approx_curve = new MatOfPoint2f();
                Imgproc.approxPolyDP(mat2f, approx_curve, peri * 0.05, true);
                if (approx_curve.total() == 4) {
                    maxArea = contourarea;
                    axis = approx_curve;
                }
            }
        }

        // axis starts empty, so its total stays 0 when no quad was found.
        if (axis.total() != 4) {
            return null;
        }
        double[] temp_double;
        temp_double = axis.get(0, 0);
        Point p1 = new Point(temp_double[0], temp_double[1]);
        temp_double = axis.get(1, 0);
        Point p2 = new Point(temp_double[0], temp_double[1]);
        temp_double = axis.get(2, 0);
        Point p3 = new Point(temp_double[0], temp_double[1]);
        temp_double = axis.get(3, 0);
        Point p4 = new Point(temp_double[0], temp_double[1]);
        List<Point> source = new ArrayList<>();
        source.add(p1);
        source.add(p2);
        source.add(p3);
        source.add(p4);
        // The two corners with the smallest y are the top ones and the other two the bottom ones;
        // within each pair the smaller x is the left one, so that each slot gets one corner even
        // when the sheet is skewed or turned.
        Collections.sort(source, new Comparator<Point>() {
            @Override
            public int compare(Point a, Point b) {
                return Double.compare(a.y, b.y);
            }
        });
        // E.g. corners (200,8), (10,12), (5,300), (210,305) sorted by y: the top pair is swapped,
        // giving left-top (10,12) and right-top (200,8); the bottom pair is not, giving
        // left-bottom (5,300) and right-bottom (210,305).
        boolean topSwapped = source.get(0).x > source.get(1).x;
        boolean bottomSwapped = source.get(2).x > source.get(3).x;
        Point pp1=source.get(topSwapped ? 1 : 0);  //left-top
        Point pp2=source.get(topSwapped ? 0 : 1);  //right-top
        Point pp3=source.get(bottomSwapped ? 3 : 2); //left-bottom
        Point pp4=source.get(bottomSwapped ? 2 : 3);  //right-bottom

        source.clear();
        source.add(pp1);  //left-top
        source.add(pp2);  //right-top
        source.add(pp3);  //left-bottom
        source.add(pp4);  // right-bottom

        Log.i("lefttop",pp1.x+"-----"+pp1.y);
        Log.i("righttop",pp2.x+"-----"+pp2.y);
        Log.i("leftbottom",pp3.x+"-----"+pp3.y);
        Log.i("rightbottom",pp4.x+"-----"+pp4.y);

        return source;

    }

    /*
        截取第一个宽度超过图片一半的轮廓区域，缩放到600*800并保存
    */
    public static Bitmap getWarpPersPective(Context context, Bitmap bitmap) throws IOException {
        // Same crop as the w*h variant, but with a fixed 600x800 size. It writes the result as a
        // JPEG at quality 100 to a new file from FileUtil. IOException from opening or closing the
        // file propagates to the caller.
        Mat image2 = new Mat();
        Mat croppedImage =new Mat();
        Mat rst=new Mat();
        Utils.bitmapToMat(bitmap,image2);
        Mat gradX=new Mat();
        Mat gradY=new Mat();
        Mat dst_all=new Mat();
        Mat scharr_x_abs=new Mat();
        Mat scharr_y_abs=new Mat();
        Imgproc.Scharr(image2,gradX, CvType.CV_32F,1,0);
        Imgproc.Scharr(image2,gradY, CvType.CV_32F,0,1);
        Core.convertScaleAbs(gradX,scharr_x_abs);
        Core.convertScaleAbs(gradY,scharr_y_abs);
        //释放动态内存
        gradX.release();
        gradY.release();
        Core.addWeighted(scharr_x_abs,0.5,scharr_y_abs,0.5,0,dst_all);
        scharr_x_abs.release();
        scharr_y_abs.release();

        Mat dst=new Mat();
        Imgproc.cvtColor(dst_all,dst,Imgproc.COLOR_BGR2GRAY);
        Imgproc.threshold(dst,dst,40,255,0);
        //释放动态内存
        dst_all.release();
        Size size2=new Size(3,3);

        Mat element2=Imgproc.getStructuringElement(Imgproc.MORPH_RECT,size2);
        Imgproc.morphologyEx(dst,dst,Imgproc.MORPH_OPEN,element2);

        //查找轮廓
        List<MatOfPoint> contours = new ArrayList<MatOfPoint>();
        Imgproc.findContours(dst,contours,new Mat(),Imgproc.RETR_EXTERNAL,Imgproc.CHAIN_APPROX_SIMPLE,new Point(0, 0));
        int x1=dst.cols()/2;
        int y1=dst.rows()/2;
        Rect r=new Rect();
        for(int i=0;i<contours.size();i++){
            MatOfPoint matpoint = contours.get(i);
            Rect rect = Imgproc.boundingRect(matpoint);

            if(rect.width<=x1){
                continue;
            }else {
                r.x = rect.x;
                r.y = rect.y;
                r.width = rect.width;
                r.height = rect.height;

                break;
            }
        }

        // Unlike the w by h variant, this path shows no toast and only returns null.
        if(r.width==0 || r.height==0){
            //释放动态内存
            image2.release();
            dst.release();
            element2.release();
            return null;
        }else {
            Mat mat1 = image2.submat(r);//截取行，列，长，宽
            mat1.copyTo(croppedImage);
            //释放动态内存
            image2.release();
            dst.release();
            Size size = new Size(600, 800);
            Imgproc.resize(croppedImage, rst, size);
            final Bitmap bitmap2 = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
            Utils.matToBitmap(rst, bitmap2);

            FileOutputStream fileOutputStream = null;

            try {
                // A FileNotFoundException is printed and then rethrown, so no bitmap is returned
                // when the file cannot be opened.
                fileOutputStream = new FileOutputStream(new File(FileUtil.getSaveNewFile(context.getApplicationContext()).getAbsolutePath()));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                throw e;
            }
            bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();
            return bitmap2;
        }

    }

}
