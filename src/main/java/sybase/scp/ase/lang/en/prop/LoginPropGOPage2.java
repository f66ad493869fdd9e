/*
 * Builds a fixed Swing property page that shows a login's account status, password dates, CPU and
 * I/O totals and a Change Password button. The constructor calls create, which runs createTheForm.
 * That method sets the page font first, adds every child, sizes the page, and then places each
 * child through DUPositionComponent, which turns dialog-unit coordinates into pixels with
 * DURectangle and the page font's metrics. Each child is styled in its own try block and is then
 * registered with a ResizePercentLayout. destroy tears the page down, and it ends the JVM only
 * when setMainForm(true) has been called.
 */
package sybase.scp.ase.lang.en.prop;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class LoginPropGOPage2 extends GOJPage
{
    /**
     * Read only by isMainForm, which destroy consults; while it stays false, destroy just disposes
     * or detaches the page and returns.
     */
    protected boolean __mainForm = false;
	/**
	 * Every component is built when the page object is built, so all of these fields are non-null
	 * before createTheForm adds, places and styles them; being public, other code can reach them
	 * directly.
	 */
	public JLabel jlabel_1 = new JLabel();
	public JCheckBox jcheckbaccountislocked = new JCheckBox();
	public JLabel jlabel_2 = new JLabel();
	public JLabel jlabelinvalidpassword = new JLabel();
	public JLabel jlabel_3 = new JLabel();
	public JLabel jlabelpasswordhasexpired = new JLabel();
	public JLabel jlabel_4 = new JLabel();
	public JTextField jtextfpasswordlastset = new JTextField();
	public JLabel jlabel_5 = new JLabel();
	public JTextField jtextfcpu = new JTextField();
	public JButton jcbpasword = new JButton();
	public JSeparator jsep_1 = new JSeparator();
	public JLabel jlabel_6 = new JLabel();
	public JTextField jtextfio = new JTextField();
	public JLabel jlabel_7 = new JLabel();
	public JTextField jtextfpasswordexpire = new JTextField();

	/**
	 * Any exception from create is caught here and only printed to standard error, so construction
	 * still succeeds with a page whose children may be only partly added, placed or styled.
	 */
	public LoginPropGOPage2()
	{
		try
		{
			create();
		}
		catch (Exception e)
		{
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}

	// Puts component at specified absolute position
	//
	public void DUPositionComponent(Component comp, int left, int top, int width, int height, Insets insets)
	{
		Rectangle r = DURectangle(left, top, width, height);

		// The page itself is placed at its raw dialog-unit origin, while children are shifted
		// right and down by the page's left and top insets so they sit inside its border. A null
		// insets skips the shift, and right and bottom insets are never applied.
		if (comp != this && insets != null)
		{
			r.x += insets.left;
			r.y += insets.top;
		}

		comp.setBounds(r);
	}

	// Converts 4DLUs to Rectangle.
	//
	public Rectangle DURectangle(int left, int top, int width, int height)
	{
		// The 52-letter sample gives an average character width for whatever font the page
		// currently has.
		final String sample = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		// stringWidth and length are both ints, so the average is truncated before it becomes a
		// double: a sample 338 pixels wide gives 338 / 52 = 6, not 6.5. Without font metrics both
		// units are 0, and every rectangle comes out 0 by 0 at the origin.
		double cxDialogUnit = (fm != null) ? fm.stringWidth(sample) / sample.length() : 0;
		// The vertical unit is half the font height, so a 15-pixel-high font gives 7.5, before the
		// quarter scaling below.
		double cyDialogUnit = (fm != null) ? fm.getHeight() / 2.0 : 0;

		// Each value is scaled by a quarter unit and rounded half up. With units 6 and 7.5, the
		// Account Status label at (11, 5, 69, 14) becomes x 16.5 → 17, y 9.375 → 9, width 103.5 →
		// 104 and height 26.25 → 26 pixels, before any inset shift.
		return new Rectangle((int) Math.round(cxDialogUnit * left / 4.0), (int) Math.round(cyDialogUnit * top / 4.0),
				 (int) Math.round(cxDialogUnit * width / 4.0), (int) Math.round(cyDialogUnit * height / 4.0));
	}

	/**
	 * Returns createTheForm's result, and any exception it throws passes up to the caller. The &&
	 * form means a further build step added here would run only while earlier steps report
	 * success.
	 */
	public boolean create() throws Exception
	{
		boolean bSuccess = true;
		bSuccess = bSuccess && createTheForm();

		return bSuccess;
	}

	private boolean createTheForm() throws Exception
	{
		// The font has to be set before the first DUPositionComponent call because DURectangle
		// measures getFont(); most children reuse this same Font object.
		Font goFont = new Font("Dialog", Font.PLAIN, 12);
		setFont(goFont);
		boolean bSuccess = true;
		// One copy of the page's insets, taken before the layout or any child is set, is the
		// offset source for every child placed below.
		Insets insets = (Insets) getInsets().clone();
		setBackground(new Color(204, 204, 204));
		setForeground(Color.black);
		ResizePercentLayout resizePercentLayout;
		// The layout is kept in a local so the same instance can be given each child's resize
		// rectangle at the end of this method.
		resizePercentLayout = new ResizePercentLayout();
		this.setLayout(resizePercentLayout);
		// All children are added before any is positioned, and the add order fixes their index
		// order within the container.
		this.add(jlabel_1);
		this.add(jcheckbaccountislocked);
		this.add(jlabel_2);
		this.add(jlabelinvalidpassword);
		this.add(jlabel_3);
		this.add(jlabelpasswordhasexpired);
		this.add(jlabel_4);
		this.add(jtextfpasswordlastset);
		this.add(jlabel_5);
		this.add(jtextfcpu);
		this.add(jcbpasword);
		this.add(jsep_1);
		this.add(jlabel_6);
		this.add(jtextfio);
		this.add(jlabel_7);
		this.add(jtextfpasswordexpire);
		// The page sizes itself to 228 by 181 dialog units. The insets are not added here because
		// comp is this.
		DUPositionComponent(this, 0, 0, 228, 181, insets);
		// Each child gets its own try block, so an exception while styling one component is
		// printed and the remaining components are still set up.
		try
		{
			DUPositionComponent(jlabel_1, 11, 5, 69, 14, insets);
			jlabel_1.setText("Account Status");
			jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(goFont);
			jlabel_1.setBackground(new Color(204, 204, 204));
			jlabel_1.setForeground(Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// The checkbox is the only item here with an unpainted border, a 2-pixel margin and
			// mnemonic 'l'.
			DUPositionComponent(jcheckbaccountislocked, 43, 19, 139, 10, insets);
			jcheckbaccountislocked.setText("Account is locked");
			jcheckbaccountislocked.setVerticalAlignment(SwingConstants.CENTER);
			jcheckbaccountislocked.setHorizontalAlignment(SwingConstants.LEFT);
			jcheckbaccountislocked.setVerticalTextPosition(SwingConstants.CENTER);
			jcheckbaccountislocked.setHorizontalTextPosition(SwingConstants.RIGHT);
			jcheckbaccountislocked.setBorderPainted(false);
			jcheckbaccountislocked.setMnemonic('l');
			Insets insetsjcheckbaccountislocked = new Insets(2, 2, 2, 2);
			jcheckbaccountislocked.setMargin(insetsjcheckbaccountislocked);
			jcheckbaccountislocked.setOpaque(false);
			jcheckbaccountislocked.setFont(goFont);
			jcheckbaccountislocked.setBackground(new Color(204, 204, 204));
			jcheckbaccountislocked.setForeground(Color.black);
			jcheckbaccountislocked.setEnabled(true);
			jcheckbaccountislocked.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabel_2, 43, 34, 96, 10, insets);
			jlabel_2.setText("Invalid password or NULL");
			jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_2.setOpaque(false);
			jlabel_2.setFont(goFont);
			jlabel_2.setBackground(new Color(204, 204, 204));
			jlabel_2.setForeground(Color.black);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// The "No" value labels sit at x 165 on the same rows as their captions at x 43 (rows
			// 34 and 48), so each pair reads as caption and value.
			DUPositionComponent(jlabelinvalidpassword, 165, 34, 43, 10, insets);
			jlabelinvalidpassword.setText("No");
			jlabelinvalidpassword.setVerticalAlignment(SwingConstants.CENTER);
			jlabelinvalidpassword.setHorizontalAlignment(SwingConstants.LEFT);
			jlabelinvalidpassword.setVerticalTextPosition(SwingConstants.CENTER);
			jlabelinvalidpassword.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabelinvalidpassword.setOpaque(false);
			jlabelinvalidpassword.setFont(goFont);
			jlabelinvalidpassword.setBackground(new Color(204, 204, 204));
			jlabelinvalidpassword.setForeground(Color.black);
			jlabelinvalidpassword.setEnabled(true);
			jlabelinvalidpassword.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabel_3, 43, 48, 96, 10, insets);
			jlabel_3.setText("Password has expired");
			jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_3.setOpaque(false);
			jlabel_3.setFont(goFont);
			jlabel_3.setBackground(new Color(204, 204, 204));
			jlabel_3.setForeground(Color.black);
			jlabel_3.setEnabled(true);
			jlabel_3.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabelpasswordhasexpired, 165, 48, 43, 10, insets);
			jlabelpasswordhasexpired.setText("No");
			jlabelpasswordhasexpired.setVerticalAlignment(SwingConstants.CENTER);
			jlabelpasswordhasexpired.setHorizontalAlignment(SwingConstants.LEFT);
			jlabelpasswordhasexpired.setVerticalTextPosition(SwingConstants.CENTER);
			jlabelpasswordhasexpired.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabelpasswordhasexpired.setOpaque(false);
			jlabelpasswordhasexpired.setFont(goFont);
			jlabelpasswordhasexpired.setBackground(new Color(204, 204, 204));
			jlabelpasswordhasexpired.setForeground(Color.black);
			jlabelpasswordhasexpired.setEnabled(true);
			jlabelpasswordhasexpired.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabel_4, 11, 62, 80, 14, insets);
			jlabel_4.setText("Password last set");
			jlabel_4.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_4.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_4.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_4.setOpaque(false);
			jlabel_4.setFont(goFont);
			jlabel_4.setBackground(new Color(204, 204, 204));
			jlabel_4.setForeground(Color.black);
			jlabel_4.setEnabled(true);
			jlabel_4.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// Text fields start at x 101, to the right of the 80-unit captions at x 11. Unlike the
			// transparent labels, they are opaque with white backgrounds.
			DUPositionComponent(jtextfpasswordlastset, 101, 62, 117, 14, insets);
			jtextfpasswordlastset.setHorizontalAlignment(SwingConstants.LEFT);
			jtextfpasswordlastset.setText("Aug 26 1999 5:34PM");
			jtextfpasswordlastset.setOpaque(true);
			jtextfpasswordlastset.setFont(goFont);
			jtextfpasswordlastset.setBackground(Color.white);
			jtextfpasswordlastset.setForeground(Color.black);
			jtextfpasswordlastset.setEnabled(true);
			jtextfpasswordlastset.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabel_5, 11, 82, 80, 14, insets);
			jlabel_5.setText("Password expires");
			jlabel_5.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_5.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_5.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_5.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_5.setOpaque(false);
			jlabel_5.setFont(goFont);
			jlabel_5.setBackground(new Color(204, 204, 204));
			jlabel_5.setForeground(Color.black);
			jlabel_5.setEnabled(true);
			jlabel_5.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(jtextfcpu, 101, 130, 117, 14, insets);
			jtextfcpu.setHorizontalAlignment(SwingConstants.LEFT);
			jtextfcpu.setText("0");
			jtextfcpu.setOpaque(true);
			jtextfcpu.setFont(goFont);
			jtextfcpu.setBackground(Color.white);
			jtextfcpu.setForeground(Color.black);
			jtextfcpu.setEnabled(true);
			jtextfcpu.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// The button uses its own bold 12-point font instead of goFont, plus a 14-pixel side
			// margin and mnemonic 'C'.
			DUPositionComponent(jcbpasword, 112, 101, 107, 14, insets);
			jcbpasword.setHorizontalAlignment(SwingConstants.CENTER);
			jcbpasword.setText("Change Password");
			jcbpasword.setVerticalAlignment(SwingConstants.CENTER);
			jcbpasword.setHorizontalAlignment(SwingConstants.CENTER);
			jcbpasword.setVerticalTextPosition(SwingConstants.CENTER);
			jcbpasword.setHorizontalTextPosition(SwingConstants.RIGHT);
			jcbpasword.setMnemonic('C');
			Insets insetsjcbpasword = new Insets(2, 14, 2, 14);
			jcbpasword.setMargin(insetsjcbpasword);
			jcbpasword.setOpaque(true);
			Font goFontjcbpasword = new Font("Dialog", Font.BOLD, 12);
			jcbpasword.setFont(goFontjcbpasword);
			jcbpasword.setBackground(new Color(204, 204, 204));
			jcbpasword.setForeground(Color.black);
			jcbpasword.setEnabled(true);
			jcbpasword.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// A separator one unit tall at y 120 divides the password rows above from the CPU and
			// I/O rows below.
			DUPositionComponent(jsep_1, 5, 120, 230, 1, insets);
			jsep_1.setOpaque(false);
			jsep_1.setFont(goFont);
			jsep_1.setBackground(Color.white);
			jsep_1.setForeground(new Color(102, 102, 153));
			jsep_1.setEnabled(true);
			jsep_1.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabel_6, 11, 130, 80, 14, insets);
			jlabel_6.setText("CPU time accum");
			jlabel_6.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_6.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_6.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_6.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_6.setOpaque(false);
			jlabel_6.setFont(goFont);
			jlabel_6.setBackground(new Color(204, 204, 204));
			jlabel_6.setForeground(Color.black);
			jlabel_6.setEnabled(true);
			jlabel_6.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(jtextfio, 101, 149, 117, 14, insets);
			jtextfio.setHorizontalAlignment(SwingConstants.LEFT);
			jtextfio.setText("0");
			jtextfio.setOpaque(true);
			jtextfio.setFont(goFont);
			jtextfio.setBackground(Color.white);
			jtextfio.setForeground(Color.black);
			jtextfio.setEnabled(true);
			jtextfio.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabel_7, 11, 149, 80, 14, insets);
			jlabel_7.setText("I/O time accum");
			jlabel_7.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_7.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_7.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_7.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_7.setOpaque(false);
			jlabel_7.setFont(goFont);
			jlabel_7.setBackground(new Color(204, 204, 204));
			jlabel_7.setForeground(Color.black);
			jlabel_7.setEnabled(true);
			jlabel_7.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// Children are configured in a different order from their rows on screen: this
			// password-expires field at y 82 comes last. Placement depends only on these
			// coordinates, not on the order of the blocks.
			DUPositionComponent(jtextfpasswordexpire, 101, 82, 117, 14, insets);
			jtextfpasswordexpire.setHorizontalAlignment(SwingConstants.LEFT);
			jtextfpasswordexpire.setText("never");
			jtextfpasswordexpire.setOpaque(true);
			jtextfpasswordexpire.setFont(goFont);
			jtextfpasswordexpire.setBackground(Color.white);
			jtextfpasswordexpire.setForeground(Color.black);
			jtextfpasswordexpire.setEnabled(true);
			jtextfpasswordexpire.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// After every child has its bounds, each one is handed to the layout with the same
		// all-zero rectangle.
		resizePercentLayout.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
		resizePercentLayout.setResizePercent(jcheckbaccountislocked, new Rectangle(0, 0, 0, 0));
		resizePercentLayout.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
		resizePercentLayout.setResizePercent(jlabelinvalidpassword, new Rectangle(0, 0, 0, 0));
		resizePercentLayout.setResizePercent(jlabel_3, new Rectangle(0, 0, 0, 0));
		resizePercentLayout.setResizePercent(jlabelpasswordhasexpired, new Rectangle(0, 0, 0, 0));
		resizePercentLayout.setResizePercent(jlabel_4, new Rectangle(0, 0, 0, 0));
		resizePercentLayout.setResizePercent(jtextfpasswordlastset, new Rectangle(0, 0, 0, 0));
		resizePercentLayout.setResizePercent(jlabel_5, new Rectangle(0, 0, 0, 0));
		resizePercentLayout.setResizePercent(jtextfcpu, new Rectangle(0, 0, 0, 0));
		resizePercentLayout.setResizePercent(jcbpasword, new Rectangle(0, 0, 0, 0));
		resizePercentLayout.setResizePercent(jsep_1, new Rectangle(0, 0, 0, 0));
		resizePercentLayout.setResizePercent(jlabel_6, new Rectangle(0, 0, 0, 0));
		resizePercentLayout.setResizePercent(jtextfio, new Rectangle(0, 0, 0, 0));
		resizePercentLayout.setResizePercent(jlabel_7, new Rectangle(0, 0, 0, 0));
		resizePercentLayout.setResizePercent(jtextfpasswordexpire, new Rectangle(0, 0, 0, 0));
		return bSuccess;
	}

	/**
	 * Wraps an old-style java.awt.Event in the zalroto AWTEvent class, sends it through the page's
	 * default processing, and always returns false.
	 */
	private boolean defaultHandleEvent(Event e)
	{
		defaultProcessEvent(new AWTEvent(e));

		return false;
	}

	/**
	 * Calls GOJPage's processEvent directly, so the public processEvent override can route here
	 * without calling itself again.
	 */
	private void defaultProcessEvent(java.awt.AWTEvent e)
	{
		super.processEvent(e);
	}

    /**
     * A Window is disposed, and any other page has removeNotify called on it. For a main form the
     * method then requests garbage collection and finalization and exits the JVM with status 0, so
     * it returns true only for pages that are not main forms.
     */
    public synchronized boolean destroy()
    {
        if((Object)this instanceof Window)
            ((Window)(Object)this).dispose();
        else
            removeNotify();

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

	public void processEvent(java.awt.AWTEvent e)
	{
		defaultProcessEvent(e);
	}

	/**
	 * Only destroy reacts to this flag, through isMainForm. Setting it true makes the next destroy
	 * call end the process.
	 */
	public void setMainForm(boolean newMainForm)
	{
         __mainForm = newMainForm;
	}

	private void unhandledEvent(String scriptName, String objectName, Object obj)
	{
	}
}
