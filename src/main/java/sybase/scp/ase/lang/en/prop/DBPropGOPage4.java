/*
 * Builds a Swing property page that shows text about binding the transaction log to a cache, a
 * Binding combo box, a Log IO size combo box and a row for the segment holding the last chance
 * threshold. The constructor calls create, which calls createTheForm to add thirteen components
 * and place each one in dialog units. DUPositionComponent and DURectangle turn those units into
 * pixels, scaled by the current font's average letter width and half its line height. The
 * components are public fields, so other code can reach them. Events go straight to the
 * superclass, and destroy takes the page down, exiting the JVM when the main-form flag is set.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JSeparator;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DBPropGOPage4 extends GOJPage {
	/**
	 * When true, destroy ends the whole process after releasing the page, so only the top-level
	 * form should set it.
	 */
	protected boolean __mainForm = false;
	/**
	 * Field initializers run before this body, so every component already exists when
	 * createTheForm adds it. An exception from create is printed to standard error rather than
	 * thrown, so the page may be left partly laid out.
	 */
	public DBPropGOPage4() {
		try
		{
			create ();
		}
		catch (Exception e)
		{
			System.err.println (e.toString () + " " + e.getMessage ());
		}
	}
	/**
	 * The insets are added only for child components. The page itself is placed at its unshifted
	 * dialog-unit origin, while children move inward by the border captured before layout began.
	 */
	public void DUPositionComponent(Component c, int x, int y, int w, int h, Insets insets) {
		Rectangle cr = DURectangle(x, y, w, h);
		if ((c != this) && (insets != null)) {
			cr.x += insets.left;
			cr.y += insets.top;
		}
		c.setBounds(cr);
	}
	/**
	 * One horizontal unit is a quarter of the average letter width, and one vertical unit is an
	 * eighth of the font height. For example, if the 52 letters measure 364 pixels and the font is
	 * 15 pixels high, then ddw is 7 and ddh is 7.5. x = 11 becomes round(11*7/4) = 19, and y = 10
	 * becomes round(10*7.5/4) = 19. With no font metrics, every result is 0.
	 */
	public Rectangle DURectangle(int x, int y, int w, int h) {
		String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		// The division is done on ints before widening to double, so the average width is a whole
		// number of pixels.
		double ddw = (fm != null) ? fm.stringWidth(s) / s.length() : 0;
		double ddh = (fm != null) ? fm.getHeight()/2.0 : 0.0;
		int dx = (int) Math.round((((double) x) * ddw) / 4.0);
		int dy = (int) Math.round((((double) y) * ddh) / 4.0);
		int dw = (int) Math.round((((double) w) * ddw) / 4.0);
		int dh = (int) Math.round((((double) h) * ddh) / 4.0);
		return new Rectangle(dx, dy, dw, dh);
	}
	/**
	 * Gives back whatever createTheForm returns; on this path that is always true.
	 */
	public boolean create() throws Exception {
		boolean rtn = true;
		rtn = createTheForm();
		return rtn;
	}

	private boolean createTheForm() throws Exception
	{
		boolean rtn = true;
		// The font must be set before any DUPositionComponent call, because DURectangle measures
		// getFont().
		Font f = new Font("Dialog",Font.PLAIN,12);
		setFont(f);
		// This copy of the insets is taken before the layout or bounds change, so every child is
		// offset by the same border.
		Insets mainFormInsets = (Insets) getInsets().clone();
		setBackground(new Color(204,204,204));
		setForeground(Color.black);
		ResizePercentLayout resizePercentLayout1 = new ResizePercentLayout();
		setLayout(resizePercentLayout1);
		add(jlabel_2);
		add(jlabel_1);
		add(jlabel_3);
		add(jcomboBinding);
		add(jsep_2);
		add(jlabel_4);
		add(jcombologio);
		add(jlabel_5);
		add(jlabel_6);
		add(jsep_1);
		add(jlabel_7);
		add(jOwner);
		add(jlabelthreshold);
		// Sizes the page to 233 by 182 dialog units. It passes this as the component, so no inset
		// offset is applied.
		DUPositionComponent(this, 0, 0, 233, 182, mainFormInsets);
		// Each component's setup is wrapped in its own try, so a failure is printed and the
		// remaining components are still configured.
		try {
			// This label and the next one show a single sentence split over two rows, at y = 10
			// and y = 19.
			DUPositionComponent(jlabel_2, 11, 10, 213, 14, mainFormInsets);			jlabel_2.setText("A transaction log is bound to a cache if the syslogs table");
			jlabel_2.setVerticalAlignment(JLabel.CENTER);
			jlabel_2.setHorizontalAlignment(JLabel.LEFT);
			jlabel_2.setVerticalTextPosition(JLabel.CENTER);
			jlabel_2.setHorizontalTextPosition(JLabel.RIGHT);
			jlabel_2.setOpaque(false);
			jlabel_2.setFont(f);
			jlabel_2.setBackground(new Color(204,204,204));
			jlabel_2.setForeground(Color.black);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		} catch (Exception e){ e.printStackTrace(); }
		try {
			DUPositionComponent(jlabel_1, 11, 19, 213, 14, mainFormInsets);			jlabel_1.setText("of the database is bound to a cache");
			jlabel_1.setVerticalAlignment(JLabel.CENTER);
			jlabel_1.setHorizontalAlignment(JLabel.LEFT);
			jlabel_1.setVerticalTextPosition(JLabel.CENTER);
			jlabel_1.setHorizontalTextPosition(JLabel.RIGHT);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(f);
			jlabel_1.setBackground(new Color(204,204,204));
			jlabel_1.setForeground(Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		} catch (Exception e){ e.printStackTrace(); }
		try {
			DUPositionComponent(jlabel_3, 11, 38, 53, 14, mainFormInsets);			jlabel_3.setText("Binding:");
			// Together with setLabelFor below, pressing the B mnemonic moves focus to
			// jcomboBinding.
			jlabel_3.setDisplayedMnemonic('B');			jlabel_3.setVerticalAlignment(JLabel.CENTER);
			jlabel_3.setHorizontalAlignment(JLabel.LEFT);
			jlabel_3.setVerticalTextPosition(JLabel.CENTER);
			jlabel_3.setHorizontalTextPosition(JLabel.RIGHT);
			jlabel_3.setLabelFor(jcomboBinding);
			jlabel_3.setOpaque(false);
			jlabel_3.setFont(f);
			jlabel_3.setBackground(new Color(204,204,204));
			jlabel_3.setForeground(Color.black);
			jlabel_3.setEnabled(true);
			jlabel_3.setVisible(true);
		} catch (Exception e){ e.printStackTrace(); }
		try {
			// Both combo boxes use a bold version of the dialog font, so they stand out from the
			// plain labels.
			DUPositionComponent(jcomboBinding, 75, 38, 139, 14, mainFormInsets);			jcomboBinding.setOpaque(false);
			jcomboBinding.setFont(new Font("Dialog",Font.BOLD,12));
			jcomboBinding.setBackground(new Color(204,204,204));
			jcomboBinding.setForeground(Color.black);
			jcomboBinding.setEnabled(true);
			jcomboBinding.setVisible(true);
		} catch (Exception e){ e.printStackTrace(); }
		try {
			// A one-unit-high separator, wider than the text rows, divides the binding area from
			// the log IO area.
			DUPositionComponent(jsep_2, 5, 58, 225, 1, mainFormInsets);
			jsep_2.setOpaque(false);
			jsep_2.setFont(f);
			jsep_2.setBackground(Color.white);
			jsep_2.setForeground(new Color(102,102,153));
			jsep_2.setEnabled(true);
			jsep_2.setVisible(true);
		} catch (Exception e){ e.printStackTrace(); }
		try {
			// The log IO caption sits at y = 91, below its two explanation lines at 62 and 72,
			// which are added after it.
			DUPositionComponent(jlabel_4, 11, 91, 53, 14, mainFormInsets);			jlabel_4.setText("Log IO size");
			jlabel_4.setDisplayedMnemonic('L');			jlabel_4.setVerticalAlignment(JLabel.CENTER);
			jlabel_4.setHorizontalAlignment(JLabel.LEFT);
			jlabel_4.setVerticalTextPosition(JLabel.CENTER);
			jlabel_4.setHorizontalTextPosition(JLabel.RIGHT);
			jlabel_4.setLabelFor(jcombologio);
			jlabel_4.setOpaque(false);
			jlabel_4.setFont(f);
			jlabel_4.setBackground(new Color(204,204,204));
			jlabel_4.setForeground(Color.black);
			jlabel_4.setEnabled(true);
			jlabel_4.setVisible(true);
		} catch (Exception e){ e.printStackTrace(); }
		try {
			DUPositionComponent(jcombologio, 75, 91, 139, 14, mainFormInsets);			jcombologio.setOpaque(false);
			jcombologio.setFont(new Font("Dialog",Font.BOLD,12));
			jcombologio.setBackground(new Color(204,204,204));
			jcombologio.setForeground(Color.black);
			jcombologio.setEnabled(true);
			jcombologio.setVisible(true);
		} catch (Exception e){ e.printStackTrace(); }
		try {
			DUPositionComponent(jlabel_5, 11, 62, 213, 14, mainFormInsets);			jlabel_5.setText("The log IO size can be set to the value of any pool");
			jlabel_5.setVerticalAlignment(JLabel.CENTER);
			jlabel_5.setHorizontalAlignment(JLabel.LEFT);
			jlabel_5.setVerticalTextPosition(JLabel.CENTER);
			jlabel_5.setHorizontalTextPosition(JLabel.RIGHT);
			jlabel_5.setOpaque(false);
			jlabel_5.setFont(f);
			jlabel_5.setBackground(new Color(204,204,204));
			jlabel_5.setForeground(Color.black);
			jlabel_5.setEnabled(true);
			jlabel_5.setVisible(true);
		} catch (Exception e){ e.printStackTrace(); }
		try {
			DUPositionComponent(jlabel_6, 11, 72, 213, 14, mainFormInsets);			jlabel_6.setText("in the log cache");
			jlabel_6.setVerticalAlignment(JLabel.CENTER);
			jlabel_6.setHorizontalAlignment(JLabel.LEFT);
			jlabel_6.setVerticalTextPosition(JLabel.CENTER);
			jlabel_6.setHorizontalTextPosition(JLabel.RIGHT);
			jlabel_6.setOpaque(false);
			jlabel_6.setFont(f);
			jlabel_6.setBackground(new Color(204,204,204));
			jlabel_6.setForeground(Color.black);
			jlabel_6.setEnabled(true);
			jlabel_6.setVisible(true);
		} catch (Exception e){ e.printStackTrace(); }
		try {
			// The second separator, at y = 110, marks off the threshold area below.
			DUPositionComponent(jsep_1, 5, 110, 225, 1, mainFormInsets);
			jsep_1.setOpaque(false);
			jsep_1.setFont(f);
			jsep_1.setBackground(Color.white);
			jsep_1.setForeground(new Color(102,102,153));
			jsep_1.setEnabled(true);
			jsep_1.setVisible(true);
		} catch (Exception e){ e.printStackTrace(); }
		try {
			DUPositionComponent(jlabel_7, 11, 115, 213, 14, mainFormInsets);			jlabel_7.setText("The last chance threshold exists on the following segment");
			jlabel_7.setVerticalAlignment(JLabel.CENTER);
			jlabel_7.setHorizontalAlignment(JLabel.LEFT);
			jlabel_7.setVerticalTextPosition(JLabel.CENTER);
			jlabel_7.setHorizontalTextPosition(JLabel.RIGHT);
			jlabel_7.setOpaque(false);
			jlabel_7.setFont(f);
			jlabel_7.setBackground(new Color(204,204,204));
			jlabel_7.setForeground(Color.black);
			jlabel_7.setEnabled(true);
			jlabel_7.setVisible(true);
		} catch (Exception e){ e.printStackTrace(); }
		try {
			// This label starts out showing "sa".
			DUPositionComponent(jOwner, 75, 130, 133, 19, mainFormInsets);			jOwner.setText("sa");
			jOwner.setVerticalAlignment(JLabel.CENTER);
			jOwner.setHorizontalAlignment(JLabel.LEFT);
			jOwner.setVerticalTextPosition(JLabel.CENTER);
			jOwner.setHorizontalTextPosition(JLabel.RIGHT);
			jOwner.setOpaque(false);
			jOwner.setFont(f);
			jOwner.setBackground(new Color(204,204,204));
			jOwner.setForeground(Color.black);
			jOwner.setEnabled(true);
			jOwner.setVisible(true);
		} catch (Exception e){ e.printStackTrace(); }
		try {
			// No text is set on this label here, so it stays empty unless text is assigned to the
			// field. It is the only label that uses the bold font and the blue-grey colour.
			DUPositionComponent(jlabelthreshold, 21, 130, 43, 29, mainFormInsets);
			jlabelthreshold.setVerticalAlignment(JLabel.CENTER);
			jlabelthreshold.setHorizontalAlignment(JLabel.LEFT);
			jlabelthreshold.setVerticalTextPosition(JLabel.CENTER);
			jlabelthreshold.setHorizontalTextPosition(JLabel.RIGHT);
			jlabelthreshold.setOpaque(false);
			jlabelthreshold.setFont(new Font("Dialog",Font.BOLD,12));
			jlabelthreshold.setBackground(new Color(204,204,204));
			jlabelthreshold.setForeground(new Color(102,102,153));
			jlabelthreshold.setEnabled(true);
			jlabelthreshold.setVisible(true);
		} catch (Exception e){ e.printStackTrace(); }
		// Every component is registered with the layout using the same zero rectangle, so none is
		// handled differently from the others on resize.
		resizePercentLayout1.setResizePercent(jlabel_2, new Rectangle(0,0,0,0));
		resizePercentLayout1.setResizePercent(jlabel_1, new Rectangle(0,0,0,0));
		resizePercentLayout1.setResizePercent(jlabel_3, new Rectangle(0,0,0,0));
		resizePercentLayout1.setResizePercent(jcomboBinding, new Rectangle(0,0,0,0));
		resizePercentLayout1.setResizePercent(jsep_2, new Rectangle(0,0,0,0));
		resizePercentLayout1.setResizePercent(jlabel_4, new Rectangle(0,0,0,0));
		resizePercentLayout1.setResizePercent(jcombologio, new Rectangle(0,0,0,0));
		resizePercentLayout1.setResizePercent(jlabel_5, new Rectangle(0,0,0,0));
		resizePercentLayout1.setResizePercent(jlabel_6, new Rectangle(0,0,0,0));
		resizePercentLayout1.setResizePercent(jsep_1, new Rectangle(0,0,0,0));
		resizePercentLayout1.setResizePercent(jlabel_7, new Rectangle(0,0,0,0));
		resizePercentLayout1.setResizePercent(jOwner, new Rectangle(0,0,0,0));
		resizePercentLayout1.setResizePercent(jlabelthreshold, new Rectangle(0,0,0,0));
		return rtn;
	}
	/**
	 * Wraps the old-style Event in the library's AWTEvent and sends it through the superclass
	 * processing. It always reports the event as not handled.
	 */
	private boolean defaultHandleEvent(Event event) {
		defaultProcessEvent(new AWTEvent(event));
		return false;
	}
	private void defaultProcessEvent(java.awt.AWTEvent event) {
		super.processEvent(event);
	}
	/**
	 * A Window is disposed; any other component only releases its native peer through
	 * removeNotify. Synchronized so that two teardowns cannot overlap on this page.
	 */
	public synchronized boolean destroy() {
		if ((Object) this instanceof Window) {
			((Window) (Object) this).dispose();
		} else {
			removeNotify();
		}
		// Only the main form runs garbage collection and finalization and then calls System.exit,
		// so closing any other page leaves the application running.
		if (isMainForm()) {
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}
	public boolean isMainForm() {
		return __mainForm;
	}
	/**
	 * Calls super.processEvent through defaultProcessEvent, so events are handled exactly as in
	 * the superclass.
	 */
	public void processEvent(java.awt.AWTEvent event) {
		defaultProcessEvent(event);
	}
	public void setMainForm(boolean b) {
		__mainForm = b;
	}
	/**
	 * Ignores all of its arguments.
	 */
	private void unhandledEvent(String eventName, String eventType, Object object) {
	}
	/**
	 * Created when the object is constructed; createTheForm adds, places and styles each one.
	 */
	public JLabel jlabel_2 = new JLabel();
	public JLabel jlabel_1 = new JLabel();
	public JLabel jlabel_3 = new JLabel();
	/**
	 * No items are added to either combo box in this class.
	 */
	public JComboBox jcomboBinding = new JComboBox();
	public JSeparator jsep_2 = new JSeparator();
	public JLabel jlabel_4 = new JLabel();
	public JComboBox jcombologio = new JComboBox();
	public JLabel jlabel_5 = new JLabel();
	public JLabel jlabel_6 = new JLabel();
	public JSeparator jsep_1 = new JSeparator();
	public JLabel jlabel_7 = new JLabel();
	public JLabel jOwner = new JLabel();
	public JLabel jlabelthreshold = new JLabel();
}
