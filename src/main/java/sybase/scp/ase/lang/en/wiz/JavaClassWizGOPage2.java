/*
 * Builds a fixed-layout Swing wizard page that asks for a JAR file's filename, offers a Browse
 * button, and asks what name the JAR file will have in the database. The constructor calls create,
 * which calls createTheForm. That method sets the page font, adds the six public components and
 * places each one in dialog units through DUPositionComponent and DURectangle, which measure the
 * page's current font. Events are forwarded to the superclass, and destroy tears the page down,
 * ending the process when the page is flagged as the main form.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

//======================================================================
//	Window definition
//======================================================================
public class JavaClassWizGOPage2
	extends GOJPage
{
	/**
	 * Read by destroy: when true, destroying the page exits the JVM. Changed only through
	 * setMainForm.
	 */
	protected boolean	__mainForm = false;
	/**
	 * Never given text here; createTheForm gives it a bold font and a tall 96 by 110 dialog-unit
	 * area at the page's left edge.
	 */
	public JLabel jlabel1 = new JLabel();
	public JLabel jlabel_1 = new JLabel();
	public JTextField jtextf_filename = new JTextField();
	public JButton jcb_browseFilename = new JButton();
	public JTextArea jtexta_1 = new JTextArea();
	public JTextField jtextf_JAR = new JTextField();

//======================================================================
//	Window constructors and destructors
//======================================================================
	public JavaClassWizGOPage2()
	{
		// Any exception from building the form is printed to standard error and swallowed, so the
		// constructor can return a page that is only partly built.
		try
		{
			create();
		}
		catch (Exception ex_)
		{
			System.err.println(ex_.toString() + " " + ex_.getMessage());
		}
	}

	/**
	 * Converts dialog-unit bounds to pixels and applies them. Children are shifted by the page's
	 * left and top insets so they sit inside its border. The page itself (component_ == this), or
	 * a null insets argument, leaves the rectangle unshifted.
	 */
	public void DUPositionComponent(Component component_, int x_, int y_, int width_, int height_, Insets screenInsets_)
	{
		Rectangle r = DURectangle(x_, y_, width_, height_);
		if (component_ != this && screenInsets_ != null)
		{
			r.x += screenInsets_.left;
			r.y += screenInsets_.top;
		}
		component_.setBounds(r);
	}

	/**
	 * Gives pixel bounds for dialog-unit values. If the metrics are null, both units are 0 and
	 * every rectangle has zero position and size.
	 */
	public Rectangle DURectangle(int x_, int y_, int width_, int height_)
	{
		// Dialog units: average character width and half the font height, in quarters
		String s = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		// Dividing two ints truncates the average before it is widened to double: a string width
		// of 364 over 52 characters gives 7.
		double xUnit = (fm != null) ? fm.stringWidth(s)/s.length() : 0;
		double yUnit = (fm != null) ? fm.getHeight()/2.0 : 0;
		// Example with xUnit 7 and a font height of 15 (yUnit 7.5): the page's 350 by 128 becomes
		// round(612.5) = 613 by 240 pixels.
		return new Rectangle((int)Math.round(xUnit*x_/4.0),(int)Math.round(yUnit*y_/4.0),(int)Math.round(xUnit*width_/4.0),(int)Math.round(yUnit*height_/4.0));
	}

	/**
	 * success is true before the check, so createTheForm always runs. Its result is returned, and
	 * any exception it throws reaches the caller.
	 */
	public boolean create()
			throws Exception
	{
		boolean success = true;
		if (success)
		{
			success = createTheForm();
		}
		return success;
	}

	private boolean createTheForm()
			throws Exception
	{
		boolean success = true;
		ResizePercentLayout resizeLayout;
		// Set before anything is measured, because every DURectangle call reads getFont().
		// Changing this font rescales the whole layout.
		setFont(new Font("Dialog", 0, 12));
		// Copied once before any child is placed and reused for every placement, so all children
		// get the same offset.
		Insets screenInsets = (Insets)getInsets().clone();
		setBackground(new Color(204,204,204));
		setForeground(Color.black);
		resizeLayout = new ResizePercentLayout();
		setLayout(resizeLayout);
		add(jlabel1);
		add(jlabel_1);
		add(jtextf_filename);
		add(jcb_browseFilename);
		add(jtexta_1);
		add(jtextf_JAR);
		// The page is sized 350 by 128 dialog units at origin 0,0, after its children are added.
		DUPositionComponent(this, 0, 0, 350, 128, screenInsets);
		// Each component is configured in its own try block, so a failure in one is printed and
		// the rest are still built.
		try
		{
			DUPositionComponent(jlabel1, 5, 5, 96, 110, screenInsets);
			jlabel1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
			jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(new Font("Dialog", 1, 12));
			jlabel1.setBackground(new Color(204,204,204));
			jlabel1.setForeground(new Color(102,102,153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		}
		catch (Exception ex_)
		{
			ex_.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabel_1, 112, 10, 197, 10, screenInsets);
			jlabel_1.setText("What is the filename for the JAR file?");
			jlabel_1.setDisplayedMnemonic('E');
			jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
			// Links the label to the filename field, so the label's mnemonic moves keyboard focus
			// into that field.
			jlabel_1.setLabelFor(jtextf_filename);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(new java.awt.Font("Dialog", 0, 12));
			jlabel_1.setBackground(new java.awt.Color(204,204,204));
			jlabel_1.setForeground(java.awt.Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		}
		catch (Exception ex_)
		{
			ex_.printStackTrace();
		}
		try
		{
			DUPositionComponent(jtextf_filename, 112, 24, 203, 10, screenInsets);
			jtextf_filename.setHorizontalAlignment(SwingConstants.LEFT);
			jtextf_filename.setOpaque(true);
			jtextf_filename.setFont(new java.awt.Font("Dialog", 0, 12));
			jtextf_filename.setBackground(java.awt.Color.white);
			jtextf_filename.setForeground(java.awt.Color.black);
			jtextf_filename.setEnabled(true);
			jtextf_filename.setVisible(true);
		}
		catch (Exception ex_)
		{
			ex_.printStackTrace();
		}
		try
		{
			// x 251 plus width 64 ends at 315, the same right edge as the filename field (112 +
			// 203), so the button lines up under it on the right.
			DUPositionComponent(jcb_browseFilename, 251, 38, 64, 10, screenInsets);
			jcb_browseFilename.setHorizontalAlignment(SwingConstants.CENTER);
			jcb_browseFilename.setText("Browse");
			jcb_browseFilename.setVerticalAlignment(SwingConstants.CENTER);
			jcb_browseFilename.setHorizontalAlignment(SwingConstants.CENTER);
			jcb_browseFilename.setVerticalTextPosition(SwingConstants.CENTER);
			jcb_browseFilename.setHorizontalTextPosition(SwingConstants.RIGHT);
			jcb_browseFilename.setMnemonic('B');
			jcb_browseFilename.setMargin(new java.awt.Insets(2, 14, 2, 14));
			jcb_browseFilename.setOpaque(true);
			jcb_browseFilename.setFont(new java.awt.Font("Dialog", 1, 12));
			jcb_browseFilename.setBackground(new java.awt.Color(204,204,204));
			jcb_browseFilename.setForeground(java.awt.Color.black);
			jcb_browseFilename.setEnabled(true);
			jcb_browseFilename.setVisible(true);
		}
		catch (Exception ex_)
		{
			ex_.printStackTrace();
		}
		try
		{
			// The prompt wraps at word boundaries, is read-only and is not opaque, so its white
			// background is not painted.
			DUPositionComponent(jtexta_1, 112, 58, 197, 19, screenInsets);
			jtexta_1.setLineWrap(true);
			jtexta_1.setWrapStyleWord(true);
			jtexta_1.setText("The JAR file can have a name in the database. What name would you like to give this JAR file?");
			jtexta_1.setEditable(false);
			jtexta_1.setOpaque(false);
			jtexta_1.setFont(new java.awt.Font("Dialog", 0, 12));
			jtexta_1.setBackground(java.awt.Color.white);
			jtexta_1.setForeground(java.awt.Color.black);
			jtexta_1.setEnabled(true);
			jtexta_1.setVisible(true);
		}
		catch (Exception ex_)
		{
			ex_.printStackTrace();
		}
		try
		{
			DUPositionComponent(jtextf_JAR, 112, 82, 203, 10, screenInsets);
			jtextf_JAR.setHorizontalAlignment(SwingConstants.LEFT);
			jtextf_JAR.setOpaque(true);
			jtextf_JAR.setFont(new java.awt.Font("Dialog", 0, 12));
			jtextf_JAR.setBackground(java.awt.Color.white);
			jtextf_JAR.setForeground(java.awt.Color.black);
			jtextf_JAR.setEnabled(true);
			jtextf_JAR.setVisible(true);
		}
		catch (Exception ex_)
		{
			ex_.printStackTrace();
		}
		// Each of the six components is registered with the resize layout after its bounds are
		// set, all with the same zero rectangle.
		resizeLayout.setResizePercent(jlabel1, new Rectangle(0, 0, 0, 0));
		resizeLayout.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
		resizeLayout.setResizePercent(jtextf_filename, new Rectangle(0, 0, 0, 0));
		resizeLayout.setResizePercent(jcb_browseFilename, new Rectangle(0, 0, 0, 0));
		resizeLayout.setResizePercent(jtexta_1, new Rectangle(0, 0, 0, 0));
		resizeLayout.setResizePercent(jtextf_JAR, new Rectangle(0, 0, 0, 0));
		return success;
	}

	/**
	 * Wraps an old-style Event in an AWTEvent and passes it to the superclass's processEvent. It
	 * always returns false.
	 */
	private boolean defaultHandleEvent(Event evt_)
	{
		defaultProcessEvent(new AWTEvent(evt_));
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent e_)
	{
		super.processEvent(e_);
	}

	/**
	 * A Window is disposed; any other component only has removeNotify called, which releases its
	 * native peer. For the main form, gc and finalization run and System.exit(0) ends the JVM, so
	 * true is returned only when the page is not the main form.
	 */
	public synchronized boolean destroy()
	{
		if ((Object)this instanceof Window)
		{
			((Window)(Object)this).dispose();
		}
		else
		{
			removeNotify();
		}
		if (isMainForm())
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}

	public boolean isMainForm()
	{
		return __mainForm;
	}

	/**
	 * Adds no handling of its own; each event goes straight to the superclass through
	 * defaultProcessEvent.
	 */
	public void processEvent(java.awt.AWTEvent e_)
	{
		defaultProcessEvent(e_);
	}

	public void setMainForm(boolean mainForm_)
	{
		__mainForm = mainForm_;
	}

	private void unhandledEvent(String event_, String callback_, Object item_)
	{
	}
}
