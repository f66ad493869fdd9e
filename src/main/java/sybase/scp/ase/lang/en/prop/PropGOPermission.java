/*
 * Builds a fixed-size Swing panel holding a labelled combo box, a scroll pane, a Properties button
 * and a block of legend labels, placing each component with coordinates given in font-based units.
 * The constructor calls create, which calls createTheForm. That method sets the panel font first,
 * because DURectangle measures that font to turn units into pixels, then positions and styles each
 * child through DUPositionComponent. Events go from processEvent straight to the superclass.
 * destroy tears the panel down and ends the whole process when the main-form flag was set through
 * setMainForm.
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

public class PropGOPermission extends GOJPage
{
   /**
    * Read only by destroy; when true, destroying this panel exits the JVM. Starts false and
    * changes only through setMainForm.
    */
   protected boolean __mainForm = false;

   public JLabel jlabel_1 = new JLabel();
   public JButton jcb_1 = new JButton();
   public JComboBox jcombopermission = new JComboBox();
   public JScrollPane jscrollp_1 = new JScrollPane();
   public JLabel jlabel_icon1 = new JLabel();
   public JLabel jlabel_icon2 = new JLabel();
   public JLabel jlabel_icon3 = new JLabel();
   public JLabel jlabel_icon4 = new JLabel();
   public JLabel jlabel_icon5 = new JLabel();


/**
 * Exceptions from building the form are printed to standard error and swallowed, so the object may
 * be returned partly built.
 */
public PropGOPermission()
{
   try {
      create();
   } catch (Exception e) {
      System.err.println(e.toString()+ " "+e.getMessage());
   }
}

   /**
    * Converts the unit rectangle to pixels and shifts it by the left and top insets, except when
    * cmp is this panel, whose own bounds are not inset; a null in leaves the pixel rectangle
    * unshifted.
    */
   public void DUPositionComponent(Component cmp, int x, int y, int w, int h, Insets in) {
      Rectangle r = DURectangle(x, y, w, h);
      if(cmp != this && in != null) { r.x += in.left; r.y += in.top;}
      cmp.setBounds(r);
   }

   /**
    * One horizontal unit is a quarter of the average letter width and one vertical unit is an
    * eighth of the font height. The average comes from a fixed 52-letter string and is truncated
    * to whole pixels by integer division. A font averaging 7 pixels wide and 16 high therefore
    * maps x=16, y=6 to 28 and 12 pixels. If no font metrics are available, both units stay 0 and
    * every rectangle collapses to zero size at the origin.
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
   /**
    * Returns false only if createTheForm does, which the shown code never does, so this yields
    * true or throws.
    */
   public boolean create() throws Exception
   {
      boolean result = true;
      if( ! createTheForm() ) return false;

      return result;
   }

private boolean createTheForm() throws Exception
{
	// The font must be set before any DUPositionComponent call, since DURectangle reads getFont to
	// size the units; setting it later would lay the form out with the inherited font.
	Font f = new Font("Dialog", 0, 12);
	setFont(f);
	boolean result=true;

	// Insets are read once here and reused for every child, so they reflect the border at this
	// moment; the clone is a private copy for that reuse.
	Insets in = (Insets)getInsets().clone();
	setBackground(new Color(204, 204, 204));
	setForeground(Color.black);

	ResizePercentLayout layout = new ResizePercentLayout();
	setLayout(layout);
	add(jlabel_1);
	add(jcb_1);
	add(jcombopermission);
	add(jscrollp_1);
	add(jlabel_icon1);
	add(jlabel_icon2);
	add(jlabel_icon3);
	add(jlabel_icon4);
	add(jlabel_icon5);

	// Sizes the panel itself to 225 by 176 units, without inset offset, using the font set above.
	DUPositionComponent(this, 0, 0, 225, 176, in);

	// Each child is configured in its own try block, so a failure in one is printed and the rest
	// are still styled; result stays true either way.
	try {
		DUPositionComponent(jlabel_1,  16,  6,  59,  10, in);
		jlabel_1.setText("Permissions for");
		jlabel_1.setDisplayedMnemonic('f');
		jlabel_1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jlabel_1.setHorizontalAlignment(SwingConstants.LEADING);
		jlabel_1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jlabel_1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		// Pressing the 'f' mnemonic moves focus to the combo box, not to the label.
		jlabel_1.setLabelFor(jcombopermission);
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
		// The button sits below the scroll pane (unit y 106, while the pane ends at 24+77=101) and
		// ends at x 208, inside the pane's right edge at 213.
		DUPositionComponent(jcb_1,  107,  106,  101,  14, in);
		jcb_1.setHorizontalAlignment(SwingConstants.CENTER);
		jcb_1.setText("Properties");
		jcb_1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jcb_1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		jcb_1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jcb_1.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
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
		// Shares the label's row; the label ends at unit 16+59=75, leaving a gap before the combo
		// starts at 91.
		DUPositionComponent(jcombopermission,  91,  5,  118,  10, in);
		jcombopermission.setOpaque(false);
		jcombopermission.setFont(new Font("Dialog", 1, 12));
		jcombopermission.setBackground(java.awt.Color.white);
		jcombopermission.setForeground(java.awt.Color.black);
		jcombopermission.setEnabled(true);
		jcombopermission.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}

	try {
		// The scroll pane spans 16 to 213 units, the same width as the legend line below it.
		DUPositionComponent(jscrollp_1,  16,  24,  197,  77, in);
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

	try {
		// A full-width legend line at unit y 125 is followed by two rows of two labels at y 144
		// and 159; the left column starts at 16 and the right at 91, matching the combo's left
		// edge.
		DUPositionComponent(jlabel_icon1,  16,  125,  197,  14, in);
		jlabel_icon1.setText("Group state red show below user state blue");
		jlabel_icon1.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jlabel_icon1.setHorizontalAlignment(SwingConstants.LEADING);
		jlabel_icon1.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jlabel_icon1.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jlabel_icon1.setOpaque(false);
		jlabel_icon1.setFont(f);
		jlabel_icon1.setBackground(new Color(204, 204, 204));
		jlabel_icon1.setForeground(java.awt.Color.black);
		jlabel_icon1.setEnabled(true);
		jlabel_icon1.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}

	try {
		DUPositionComponent(jlabel_icon2,  16,  144,  69,  10, in);
		jlabel_icon2.setText("Grant");
		jlabel_icon2.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jlabel_icon2.setHorizontalAlignment(SwingConstants.LEADING);
		jlabel_icon2.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jlabel_icon2.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jlabel_icon2.setOpaque(false);
		jlabel_icon2.setFont(f);
		jlabel_icon2.setBackground(new Color(204, 204, 204));
		jlabel_icon2.setForeground(java.awt.Color.black);
		jlabel_icon2.setEnabled(true);
		jlabel_icon2.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}

	try {
		DUPositionComponent(jlabel_icon3,  91,  144,  117,  10, in);
		jlabel_icon3.setText("Grant");
		jlabel_icon3.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jlabel_icon3.setHorizontalAlignment(SwingConstants.LEADING);
		jlabel_icon3.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jlabel_icon3.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jlabel_icon3.setOpaque(false);
		jlabel_icon3.setFont(f);
		jlabel_icon3.setBackground(new Color(204, 204, 204));
		jlabel_icon3.setForeground(java.awt.Color.black);
		jlabel_icon3.setEnabled(true);
		jlabel_icon3.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}

	try {
		DUPositionComponent(jlabel_icon4,  16,  159,  69,  10, in);
		jlabel_icon4.setText("Grant");
		jlabel_icon4.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jlabel_icon4.setHorizontalAlignment(SwingConstants.LEADING);
		jlabel_icon4.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jlabel_icon4.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jlabel_icon4.setOpaque(false);
		jlabel_icon4.setFont(f);
		jlabel_icon4.setBackground(new Color(204, 204, 204));
		jlabel_icon4.setForeground(java.awt.Color.black);
		jlabel_icon4.setEnabled(true);
		jlabel_icon4.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}

	try {
		DUPositionComponent(jlabel_icon5,  91,  159,  117,  10, in);
		jlabel_icon5.setText("Grant");
		jlabel_icon5.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		jlabel_icon5.setHorizontalAlignment(SwingConstants.LEADING);
		jlabel_icon5.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		jlabel_icon5.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		jlabel_icon5.setOpaque(false);
		jlabel_icon5.setFont(f);
		jlabel_icon5.setBackground(new Color(204, 204, 204));
		jlabel_icon5.setForeground(java.awt.Color.black);
		jlabel_icon5.setEnabled(true);
		jlabel_icon5.setVisible(true);
	} catch (Exception e) {
		e.printStackTrace();
	}

	// Layout registration follows all the setBounds calls above and covers each of the nine added
	// children.
	layout.setResizePercent(jlabel_1, new Rectangle(0,0,0,0));
	layout.setResizePercent(jcb_1, new Rectangle(0,0,0,0));
	layout.setResizePercent(jcombopermission, new Rectangle(0,0,0,0));
	layout.setResizePercent(jscrollp_1, new Rectangle(0,0,0,0));
	layout.setResizePercent(jlabel_icon1, new Rectangle(0,0,0,0));
	layout.setResizePercent(jlabel_icon2, new Rectangle(0,0,0,0));
	layout.setResizePercent(jlabel_icon3, new Rectangle(0,0,0,0));
	layout.setResizePercent(jlabel_icon4, new Rectangle(0,0,0,0));
	layout.setResizePercent(jlabel_icon5, new Rectangle(0,0,0,0));
	return result;
}


/**
 * Wraps an old-style Event in the library's AWTEvent and hands it to superclass processing; always
 * returns false.
 */
private boolean defaultHandleEvent(java.awt.Event e)
{
	defaultProcessEvent( new AWTEvent( e ) );
	return false;
}

private void defaultProcessEvent(java.awt.AWTEvent e)
{
	// Goes to the superclass directly so that the processEvent override below does not call back
	// into itself.
	super.processEvent(e);
}

private void unhandledEvent(String tag, String eventName, Object item)
{
}


/**
 * Disposes the panel if it is a Window, otherwise calls removeNotify to release its native screen
 * resources. For the main form it then runs garbage collection and finalization and calls
 * System.exit(0), so true is returned only when the flag is false.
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
 * Delegates every event to the superclass through defaultProcessEvent, adding no handling of its
 * own.
 */
public void processEvent(java.awt.AWTEvent e)
{
	defaultProcessEvent(e);
}

/**
 * Must be set to true before destroy is called for destroy to exit the process.
 */
public void setMainForm(boolean state)
{
	__mainForm = state;
}

}
