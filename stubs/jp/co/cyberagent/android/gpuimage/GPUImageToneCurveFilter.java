// Stand-in for GPUImage's tone-curve filter: reads a Photoshop .acv curves file and maps each
// pixel's channels through the curves, in plain Java.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class GPUImageToneCurveFilter {
    /** Composite, red, green and blue lookup tables; each starts as the identity. */
    public final int[][] curves = new int[4][256];

    public GPUImageToneCurveFilter() {
        for (int[] curve : curves) {
            for (int v = 0; v < 256; v++) {
                curve[v] = v;
            }
        }
    }

    /**
     * Reads big-endian shorts: version, curve count, then per curve a point count and
     * (output, input) pairs, in the order composite, red, green, blue.
     */
    public void setFromCurveFileInputStream(InputStream input) throws IOException {
        DataInputStream in = new DataInputStream(input);
        in.readShort();
        int count = in.readShort();
        for (int c = 0; c < Math.min(count, 4); c++) {
            int n = in.readShort();
            double[] xs = new double[n];
            double[] ys = new double[n];
            for (int p = 0; p < n; p++) {
                ys[p] = in.readShort();
                xs[p] = in.readShort();
            }
            curves[c] = spline(xs, ys);
        }
    }

    /** A natural cubic spline through the points, sampled at 0..255 and clamped to 0..255. */
    public static int[] spline(double[] x, double[] y) {
        int n = x.length;
        double[] m = new double[n];
        double[] u = new double[n];
        for (int k = 1; k < n - 1; k++) {
            double sig = (x[k] - x[k - 1]) / (x[k + 1] - x[k - 1]);
            double p = sig * m[k - 1] + 2;
            m[k] = (sig - 1) / p;
            u[k] = (y[k + 1] - y[k]) / (x[k + 1] - x[k]) - (y[k] - y[k - 1]) / (x[k] - x[k - 1]);
            u[k] = (6 * u[k] / (x[k + 1] - x[k - 1]) - sig * u[k - 1]) / p;
        }
        for (int k = n - 2; k >= 0; k--) {
            m[k] = m[k] * m[k + 1] + u[k];
        }
        int[] table = new int[256];
        int seg = 0;
        for (int v = 0; v < 256; v++) {
            double value;
            if (v <= x[0]) {
                value = y[0];
            } else if (v >= x[n - 1]) {
                value = y[n - 1];
            } else {
                while (v > x[seg + 1]) {
                    seg++;
                }
                double h = x[seg + 1] - x[seg];
                double a = (x[seg + 1] - v) / h;
                double b = (v - x[seg]) / h;
                value = a * y[seg] + b * y[seg + 1] + ((a * a * a - a) * m[seg] + (b * b * b - b) * m[seg + 1]) * h * h / 6;
            }
            table[v] = (int) Math.max(0, Math.min(255, Math.round(value)));
        }
        return table;
    }

    /** A new bitmap: each channel through its own curve, then through the composite one. */
    public Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int p = 0; p < pixels.length; p++) {
            int c = pixels[p];
            int r = curves[0][curves[1][(c >> 16) & 0xFF]];
            int g = curves[0][curves[2][(c >> 8) & 0xFF]];
            int b = curves[0][curves[3][c & 0xFF]];
            pixels[p] = (c & 0xFF000000) | (r << 16) | (g << 8) | b;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
