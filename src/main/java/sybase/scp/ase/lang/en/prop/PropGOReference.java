/*
 * Builds a fixed-size Swing panel with an "Object Type" label and combo box on one row, a scroll
 * pane below them and a Properties button at the bottom right, all positioned in font-based units.
 * The constructor calls create and then createTheForm, which sets the panel font before any
 * positioning because DURectangle derives its pixel units from that font. destroy releases the
 * panel and, when setMainForm(true) was called, exits the process.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class PropGOReference extends GOJPage
{
   protected boolean __mainForm = false;

   public JLabel jlabel_1 = new JLabel();
   public JComboBox jcombo_1 = new JComboBox();
   public JButton jcb_1 = new JButton();
   public JScrollPane jscrollp_1 = new JScrollPane();


/**
 * Construction errors are printed to standard error and swallowed, leaving a possibly partial
 * panel.
 */
public PropGOReference()
{
   try {
      create();
   } catch (Exception e) {
      System.err.println(e.toString()+ " "+e.getMessage());
   }
}

   /**
    * The panel's own bounds skip the inset offset; each child is shifted by the left and top
    * insets, and a null in shifts nothing.
    */
   public void DUPositionComponent(Component cmp, int x, int y, int w, int h, Insets in) {
      Rectangle r = DURectangle(x, y, w, h);
      if(cmp != this && in != null) { r.x += in.left; r.y += in.top;}
      cmp.setBounds(r);
   }

   /**
    * Horizontal units are a quarter of the truncated average letter width and vertical units an
    * eighth of the font height. For example, 7 and 16 pixels turn the 112 by 14 unit combo into
    * 196 by 28 pixels. Without font metrics every rectangle is empty.
    */
   public Rectangle DURectangle(int x, int y, int w, int h) {
      String unitStr = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
      FontMetrics fm = getFontMetrics(getFont());
      double hUnit = 0, vUnit = 0;
      if(fm != null) {
         hUnit = fm.stringWidth(unitStr) / unitStr.length();
         vUnit = ((double)fm.getHeight()) / 2;
      }
      return new Rectangle((int)Math.round(x * hUnit / 4), (int)Math.round(y * vUnit / 4),
                           (int)Math.round(w * hUnit / 4), (int)Math.round(h * vUnit / 4));
   }
   public boolean create() throws Exception
   {
      boolean result = true;
      if( ! createTheForm() ) return false;

      return result;
   }

private boolean createTheForm() throws Exception
{
	// Must precede the first DUPositionComponent call, since the unit size is measured from this
	// font.
	Font f = new Font("Dialog", 0, 12);
	setFont(f);
	boolean result=true;

	// Read once and reused for every child below.
	Insets in = (Insets)getInsets().clone();
	setBackground(new Color(204, 204, 204));
	setForeground(Color.black);

	ResizePercentLayout layout = new ResizePercentLayout();
	setLayout(layout);
	add(jlabel_1);
	add(jcombo_1);
	add(jcb_1);
	add(jscrollp_1);

	// Sizes the whole panel to 222 by 171 units, with no inset offset.
	DUPositionComponent(this, 0, 0, 222, 171, in);

	try {
		// Label and combo share y 10 and height 14; the label ends at unit 70 and the combo starts
		// at 80.
		DUPositionComponent(jlabel_1,  22,  10,  48,  14, in);
		jlabel_1.setText("Object Type");
		jlabel_1.setDisplayedMnemonic('O');
		jlabel_1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel_1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jlabel_1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		// Pressing the 'O' mnemonic moves focus to the combo box.
		jlabel_1.setLabelFor(jcombo_1);
		jlabel_1.setOpaque(false);
		jlabel_1.setFont(f);
		jlabel_1.setBackground(new Color(204, 204, 204));
		jlabel_1.setForeground(java.awt.Color.black);
		jlabel_1.setEnabled(true);
		jlabel_1.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}

	try {
		DUPositionComponent(jcombo_1,  80,  10,  112,  14, in);
		jcombo_1.setOpaque(false);
		jcombo_1.setFont(new Font("Dialog", 1, 12));
		jcombo_1.setBackground(new Color(204, 204, 204));
		jcombo_1.setForeground(java.awt.Color.black);
		jcombo_1.setEnabled(true);
		jcombo_1.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}

	try {
		// The button ends at x 192, the combo's right edge, and sits below the scroll pane, which
		// ends at y 29+101=130.
		DUPositionComponent(jcb_1,  112,  139,  80,  14, in);
		jcb_1.setHorizontalAlignment(SwingConstants.CENTER);
		jcb_1.setText("Properties");
		jcb_1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jcb_1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jcb_1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jcb_1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jcb_1.setMnemonic('P');
		jcb_1.setMargin(new Insets(2, 14, 2, 14));
		jcb_1.setOpaque(true);
		jcb_1.setFont(new Font("Dialog", 1, 12));
		jcb_1.setBackground(new Color(204, 204, 204));
		jcb_1.setForeground(java.awt.Color.black);
		jcb_1.setEnabled(true);
		jcb_1.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}

	try {
		DUPositionComponent(jscrollp_1,  21,  29,  176,  101, in);
		jscrollp_1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		jscrollp_1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jscrollp_1.setOpaque(false);
		jscrollp_1.setFont(f);
		jscrollp_1.setBackground(new Color(204, 204, 204));
		jscrollp_1.setForeground(java.awt.Color.black);
		jscrollp_1.setEnabled(true);
		jscrollp_1.setVisible(true);
		Insets tmpin = jscrollp_1.getInsets();
	} catch (Exception e) {
		e.printStackTrace();
	}

	// Layout registration follows the setBounds calls for all four children.
	layout.setResizePercent(jlabel_1, new Rectangle(0,0,0,0));
	layout.setResizePercent(jcombo_1, new Rectangle(0,0,0,0));
	layout.setResizePercent(jcb_1, new Rectangle(0,0,0,0));
	layout.setResizePercent(jscrollp_1, new Rectangle(0,0,0,0));
	return result;
}


private boolean defaultHandleEvent(java.awt.Event e)
{
	defaultProcessEvent( new AWTEvent( e ) );
	return false;
}

private void defaultProcessEvent(java.awt.AWTEvent e)
{
	super.processEvent(e);
}

private void unhandledEvent(String tag, String eventName, Object item)
{
}


/**
 * Disposes the panel if it is a Window, else calls removeNotify. For the main form it then forces
 * collection and finalization and exits with status 0, so true is returned only otherwise.
 */
public synchronized boolean destroy()
{
	if(((Object)this) instanceof Window) {
		((Window)(Object)this).dispose();
	} else {
		removeNotify();
	}
	if(isMainForm()) {
		java.lang.System.gc();
		java.lang.System.runFinalization();
		java.lang.System.exit(0);
	}
	return true;
}



public boolean isMainForm()
{
    return __mainForm;
}

/**
 * Passes every event to the superclass through defaultProcessEvent with no handling of its own.
 */
public void processEvent(java.awt.AWTEvent e)
{
	defaultProcessEvent(e);
}

public void setMainForm(boolean state)
{
	__mainForm = state;
}

}
