/*
 * Static OpenCV helpers with no shared state: rotating an image about a rotated rectangle's
 * center, resizing to 28x28 or to a given size, and warping four corner points onto the full image
 * frame. Each method returns a new Mat.
 */
package com.dalvolor.eschool.util;

import java.util.ArrayList;
import java.util.List;

import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.RotatedRect;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;
import org.opencv.utils.Converters;

public class WarpPerspectiveUtils {
    /**
     * 以矩形中心为轴，按矩形角度加90度旋转图片，并缩放0.8倍
     *
     * @param mat 原始图片
     * @param rect 旋转矩形
     * @return 旋转后的图片
     */
    public static Mat rotation(Mat mat, RotatedRect rect) {
        Point[] vertices = new Point[4];
        rect.points(vertices);
        // 调整角度
        double degree = rect.angle + 90;
        Point point = rect.center;
        // Working on a copy keeps the in-place warpAffine from changing the caller's mat.
        Mat m = new Mat(mat.size(), mat.type());
        mat.copyTo(m);
        Imgproc.warpAffine(m, m, Imgproc.getRotationMatrix2D(point, degree, 0.8), m.size(), Imgproc.INTER_LINEAR,
                Core.BORDER_CONSTANT, new Scalar(0, 0, 0));
        return m;
    }

    /**
     * 将图片缩放为28*28
     *
     * @param rgba 图片rgba
     * @return 缩放后的图片
     */
    public static Mat resize(Mat rgba) {
        return resize(rgba, new Size(28, 28));
    }

    public static Mat resize(Mat rgba, Size size) {
        Mat m = new Mat();
        // INTER_AREA averages the source pixels that fall into each output pixel, which suits
        // shrinking.
        Imgproc.resize(rgba, m, size, 0, 0, Imgproc.INTER_AREA);
        return m;
    }

    /**
     * 进行透视变换
     *
     * @param image 原始图片
     * @param pts 四个角点
     * @return 变换后的图片
     */
    public static Mat warpPerspective(Mat image, Point[] pts) {
        // 获得各顶点的坐标
        Point tl = pts[0];
        Point tr = pts[1];
        Point br = pts[2];
        Point bl = pts[3];

        // 将4个顶点坐标赋给方框
        List<Point> source = new ArrayList<Point>();
        source.add(tl);
        source.add(tr);
        source.add(br);
        source.add(bl);
        // getPerspectiveTransform needs four points in a CV_32F mat, which is why both lists are
        // converted.
        Mat startM = Converters.vector_Point_to_Mat(source, CvType.CV_32F);

        List<Point> ps = new ArrayList<Point>();
        ps.add(new Point(0, 0));
        ps.add(new Point(image.width(), 0));
        ps.add(new Point(image.width(), image.height()));
        ps.add(new Point(0, image.height()));
        Mat endM = Converters.vector_Point_to_Mat(ps, CvType.CV_32F);

        // 进行透视变换
        Mat transform = Imgproc.getPerspectiveTransform(startM, endM);
        // The output keeps the input's size, so the quadrilateral is stretched to fill the whole
        // frame; border mode 1 is BORDER_REPLICATE, which repeats edge pixels.
        Mat m = new Mat();
        // transform maps the corners onto the output's corners, so it is applied as it is, not inverted.
        Imgproc.warpPerspective(image, m, transform, image.size(), Imgproc.INTER_LINEAR, 1, new Scalar(0));
        return m;
    }
}
