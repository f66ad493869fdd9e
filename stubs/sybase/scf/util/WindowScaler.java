// Stand-in for the host console's window scaler (sybase.scf.util.WindowScaler): scales a window
// designed for a base screen size to the current screen.
package sybase.scf.util;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.Window;

public class WindowScaler {
    private int _x, _y, _w, _h;

    public WindowScaler(Window w, int baseScreenW, int baseScreenH, int baseW, int baseH,
                        int baseX, int baseY, int deltaX, int deltaY) {
        Dimension screen = GraphicsEnvironment.isHeadless() ? new Dimension(baseScreenW, baseScreenH)
                                                            : Toolkit.getDefaultToolkit().getScreenSize();
        double fx = (double) screen.width / baseScreenW, fy = (double) screen.height / baseScreenH;
        _w = (int) (baseW * fx);
        _h = (int) (baseH * fy);
        _x = (int) ((baseX + deltaX) * fx);
        _y = (int) ((baseY + deltaY) * fy);
    }

    public int getStartX() { return _x; }

    public int getStartY() { return _y; }

    public int getWidth() { return _w; }

    public int getHeight() { return _h; }
}
