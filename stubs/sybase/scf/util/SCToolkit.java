// Stand-in for the host console's toolkit (sybase.scf.util.SCToolkit): system properties, exception
// text and images (a blank placeholder where the image file is missing).
package sybase.scf.util;

import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;

public class SCToolkit {
    public static String getProperty(String key) {
        return System.getProperty(key);
    }

    public static String getMessage(Exception e) {
        String msg = e.getLocalizedMessage();
        return msg != null ? msg : e.toString();
    }

    public static Image loadImage(Component c, Class codebase, String path) {
        URL url = codebase != null ? codebase.getResource(path) : null;
        if (url != null)
            return Toolkit.getDefaultToolkit().getImage(url);
        if (new File(path).isFile())
            return Toolkit.getDefaultToolkit().getImage(path);
        return new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
    }
}
