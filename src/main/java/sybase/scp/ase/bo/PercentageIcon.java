package sybase.scp.ase.bo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.ImageIcon;

// Icon that shows a percentage as a green bar with its value as text.

 class PercentageIcon extends ImageIcon
{
    double val;
    String str;
    /**
     * The value is a percentage. The bar width is round(85*val/100): 50 gives 42.5, which rounds
     * to 43 pixels.
     */
    PercentageIcon(double percent){
        val = percent;
        str = String.valueOf(val);
    }

    public int getIconHeight()
    {
        return 16;
    }
    public int getIconWidth()
    {
        return 85;
    }

    public void paintIcon(Component c, Graphics g, int x, int y)
    {
        Color realColor = g.getColor();
        g.setColor(Color.green);
        // paint the green bar
        g.fillRect(0, 0, (int) Math.round(getIconWidth()*val/100),
            getIconHeight());
        // paint the black text
        g.setColor(Color.black);
        g.drawString(str + "%", Math.abs(x), 12);
        // Restores the caller's color so later painting is unaffected.
        g.setColor(realColor);
    }
}
