/*
 * Builds a small Swing property page with a "Databases owned by this login" caption, a scroll pane
 * and a Properties button, following the same build pattern as the companion login page. The
 * constructor calls create, and createTheForm sets the font, adds the three children, sizes the
 * page and places each child in dialog units through DUPositionComponent and DURectangle. destroy
 * disposes or detaches the page, and it exits the JVM only after setMainForm(true).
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
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class LoginPropGOPage3 extends GOJPage
{
    /**
     * Read only through isMainForm by destroy; it defaults to false and only setMainForm changes
     * it.
     */
    protected boolean __mainForm = false;
			public JLabel jShowObject = new JLabel();
			public JScrollPane jscroll = new JScrollPane();
			public JButton propertiesButton = new JButton();

	/**
	 * Exceptions from create are only printed to standard error, so a failed build still yields a
	 * page object.
	 */
	public LoginPropGOPage3()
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
		final String sample = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		// Ints divide before the conversion to double. With a sample 338 pixels wide the unit is
		// 6, so the scroll pane's 133-unit width becomes 6 × 133 / 4 = 199.5, which rounds to 200
		// pixels.
		double cxDialogUnit = (fm != null) ? fm.stringWidth(sample) / sample.length() : 0;
		double cyDialogUnit = (fm != null) ? fm.getHeight() / 2.0 : 0;

		return new Rectangle((int) Math.round(cxDialogUnit * left / 4.0), (int) Math.round(cyDialogUnit * top / 4.0),
				 (int) Math.round(cxDialogUnit * width / 4.0), (int) Math.round(cyDialogUnit * height / 4.0));
	}

	public boolean create() throws Exception
	{
		boolean bSuccess = true;
		bSuccess = bSuccess && createTheForm();

		return bSuccess;
	}

	private boolean createTheForm() throws Exception
	{
		Font goFont = new Font("Dialog", Font.PLAIN, 12);
		// Set before any positioning call, because DURectangle reads getFont() to size every
		// child.
		setFont(goFont);
		boolean bSuccess = true;
		Insets insets = (Insets) getInsets().clone();
		setBackground(new Color(204, 204, 204));
		setForeground(Color.black);
		ResizePercentLayout resizePercentLayout;
		resizePercentLayout = new ResizePercentLayout();
		this.setLayout(resizePercentLayout);
		this.add(jShowObject);
		this.add(jscroll);
		this.add(propertiesButton);
		// The page is sized to 229 by 182 dialog units with no inset shift, because comp is this.
		DUPositionComponent(this, 0, 0, 229, 182, insets);
		try
		{
			DUPositionComponent(jShowObject, 11, 9, 181, 15, insets);
			jShowObject.setText("Databases owned by this login");
			jShowObject.setVerticalAlignment(SwingConstants.CENTER);
			jShowObject.setHorizontalAlignment(SwingConstants.LEFT);
			jShowObject.setVerticalTextPosition(SwingConstants.CENTER);
			jShowObject.setHorizontalTextPosition(SwingConstants.RIGHT);
			jShowObject.setOpaque(false);
			jShowObject.setFont(goFont);
			jShowObject.setBackground(new Color(204, 204, 204));
			jShowObject.setForeground(Color.black);
			jShowObject.setEnabled(true);
			jShowObject.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		Font goFontjscroll = goFont;
		Insets insetsjscroll = null;
		try
		{
			// No view component is placed in the scroll pane here; its scroll bars appear only as
			// needed once content is present.
			DUPositionComponent(jscroll, 11, 29, 133, 130, insets);
			jscroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jscroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jscroll.setOpaque(false);
			jscroll.setFont(goFontjscroll);
			jscroll.setBackground(new Color(204, 204, 204));
			jscroll.setForeground(Color.black);
			jscroll.setEnabled(true);
			jscroll.setVisible(true);
			insetsjscroll = jscroll.getInsets();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// The button starts at x 155, to the right of the scroll pane, which spans x 11 to
			// 144, and sits near the pane's top at y 34.
			DUPositionComponent(propertiesButton, 155, 34, 69, 14, insets);
			propertiesButton.setHorizontalAlignment(SwingConstants.CENTER);
			propertiesButton.setText("Properties");
			propertiesButton.setVerticalAlignment(SwingConstants.CENTER);
			propertiesButton.setHorizontalAlignment(SwingConstants.CENTER);
			propertiesButton.setVerticalTextPosition(SwingConstants.CENTER);
			propertiesButton.setHorizontalTextPosition(SwingConstants.RIGHT);
			propertiesButton.setMnemonic('P');
			Insets insetspropertiesButton = new Insets(2, 14, 2, 14);
			propertiesButton.setMargin(insetspropertiesButton);
			propertiesButton.setOpaque(true);
			propertiesButton.setFont(goFont);
			propertiesButton.setBackground(new Color(204, 204, 204));
			propertiesButton.setForeground(Color.black);
			propertiesButton.setEnabled(true);
			propertiesButton.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		resizePercentLayout.setResizePercent(jShowObject, new Rectangle(0, 0, 0, 0));
		resizePercentLayout.setResizePercent(jscroll, new Rectangle(0, 0, 0, 0));
		resizePercentLayout.setResizePercent(propertiesButton, new Rectangle(0, 0, 0, 0));
		return bSuccess;
	}

	private boolean defaultHandleEvent(Event e)
	{
		defaultProcessEvent(new AWTEvent(e));

		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent e)
	{
		super.processEvent(e);
	}

    /**
     * A Window is disposed, and any other page gets removeNotify. A main form then also runs
     * garbage collection and finalization and exits with status 0, so true is returned only for
     * pages that are not main forms.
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

	/**
	 * Routes through defaultProcessEvent to GOJPage's handling, which avoids calling this override
	 * again.
	 */
	public void processEvent(java.awt.AWTEvent e)
	{
		defaultProcessEvent(e);
	}

	public void setMainForm(boolean newMainForm)
	{
         __mainForm = newMainForm;
	}

	private void unhandledEvent(String scriptName, String objectName, Object obj)
	{
	}
}
