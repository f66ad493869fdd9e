// Stand-in for the UI library's zalroto.powerj.ui.PictureBox: a component that shows an image.
package zalroto.powerj.ui;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

public class PictureBox extends Canvas
{
    private Image _image;

    public void setImage(Image image)
    {
        _image = image;
        invalidate();
        repaint();
    }

    public void paint(Graphics g)
    {
        if (_image != null) {
            g.drawImage(_image, 0, 0, this);
        }
    }

    public Dimension getPreferredSize()
    {
        if (_image == null) {
            return super.getPreferredSize();
        }
        return new Dimension(Math.max(0, _image.getWidth(this)), Math.max(0, _image.getHeight(this)));
    }
}
