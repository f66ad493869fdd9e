/*
 * Builds a wizard page with two labelled combo boxes for a listener's protocol and security
 * profile, plus a bold, text-less label in the left column. The constructor runs create and then
 * createTheForm, which adds the components, sets the page font and places everything at fixed grid
 * positions. DURectangle turns those grid units into pixels from the font metrics, and
 * DUPositionComponent applies them with the page insets. destroy releases the page and exits the
 * JVM when the main-form flag is set.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.JComboBox;
import javax.swing.JLabel;

import zalroto.powerj.event.AWTEvent;

import sybase.scf.go.GOJPage;

public class AddEJBListenerWizGOPage2 extends GOJPage
{
	/**
	 * When true, destroy exits the JVM instead of only releasing this page.
	 */
	protected boolean __mainForm = false;
	public JLabel jlabel_1 = new JLabel();
	public JLabel jlabel_2 = new JLabel();
	/**
	 * The combos are public and get no items in this method.
	 */
	public JComboBox jcombo_Protocol = new JComboBox();
	public JComboBox jcombo_securityProfile = new JComboBox();
	public JLabel jlabel1 = new JLabel();

	public AddEJBListenerWizGOPage2()
	{
		super();
		// Construction errors are printed and swallowed, leaving a possibly partial page.
		try
		{
			create();
		}
		catch (Exception e)
		{
			System.err.println(e.toString()+" "+e.getMessage());
		}
	}

	/**
	 * Child bounds are shifted by the left and top insets; the page's own bounds are not shifted.
	 */
	public void DUPositionComponent(Component object, int x, int y, int width, int height, Insets insets)
	{
		// get component dimension based on the character grid
		Rectangle r = DURectangle(x, y, width, height);
		// adjust bounds for form insets
		if (object != (Component)this && insets != null)
		{
			r.x += insets.left;
			r.y += insets.top;
		}
		// set component bounds
		object.setBounds(r);
	}

	/**
	 * Same conversion as the wizard's other page: the page's 348 by 126 units, with charWidth 7
	 * and lineHeight 8, become round(348*7/4)=609 by round(126*8/4)=252 pixels.
	 */
	public Rectangle DURectangle(int x, int y, int width, int height)
	{
		String charStr = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = ((Component)this).getFontMetrics(((Component)this).getFont());
		// calculate the average character width (whole pixels)
		double charWidth = (fm != null) ? (fm.stringWidth(charStr) / charStr.length()) : 0;
		// calculate the line height
		double lineHeight = (fm != null) ? ((double)fm.getHeight() / 2.0) : 0;
		return new Rectangle
		(
		 (int)Math.round((double)x * charWidth / 4.0),
		 (int)Math.round((double)y * lineHeight / 4.0),
		 (int)Math.round((double)width * charWidth / 4.0),
		 (int)Math.round((double)height * lineHeight / 4.0)
		);
	}

	private void __extra_init(){}
	public boolean create() throws Exception
	{
		boolean initialized = true;
				
		if (initialized)
		{
			initialized = createTheForm();
		}
		
		return initialized;
	}

	private boolean createTheForm() throws Exception
	{
		boolean initialized = true;
		
		// Set first, because every later position is measured with this font.
		Font localFont = new Font("Dialog", 0, 12);
		this.setFont(localFont);
		
		Insets insets = (Insets)this.getInsets().clone();
		setBackground(SystemColor.control);
		setForeground(SystemColor.controlText);
		
		// Null layout keeps the computed bounds.
		this.setLayout(null);
		
		this.add(jlabel_1);
		this.add(jlabel_2);
		this.add(jcombo_Protocol);
		this.add(jcombo_securityProfile);
		this.add(jlabel1);

		// Page Properties
		DUPositionComponent((Component)this, 0,0,348,126, insets);
		
		// Separate try blocks let the remaining components be set up if one fails.
		try
		{
			DUPositionComponent(jlabel_1, 109,12,211,12, insets);
			jlabel_1.setText("Enter the Protocol");
			jlabel_1.setDisplayedMnemonic('p');
			jlabel_1.setVerticalAlignment(0);
			jlabel_1.setHorizontalAlignment(2);
			jlabel_1.setVerticalTextPosition(0);
			jlabel_1.setHorizontalTextPosition(4);
			// Mnemonic p then focuses the protocol combo.
			jlabel_1.setLabelFor(jcombo_Protocol);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(localFont);
			jlabel_1.setBackground(new Color(204, 204, 204));
			jlabel_1.setForeground(SystemColor.windowText);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			DUPositionComponent(jlabel_2, 109,49,211,12, insets);
			jlabel_2.setText("Select the security profile");
			jlabel_2.setDisplayedMnemonic('s');
			jlabel_2.setVerticalAlignment(0);
			jlabel_2.setHorizontalAlignment(2);
			jlabel_2.setVerticalTextPosition(0);
			jlabel_2.setHorizontalTextPosition(4);
			jlabel_2.setLabelFor(jcombo_securityProfile);
			jlabel_2.setOpaque(false);
			jlabel_2.setFont(localFont);
			jlabel_2.setBackground(new Color(204, 204, 204));
			jlabel_2.setForeground(SystemColor.windowText);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// Placed between the two labels (y 25, between 12 and 49) even though it is added
			// after them; position comes only from these bounds.
			DUPositionComponent(jcombo_Protocol, 109,25,196,12, insets);
			jcombo_Protocol.setOpaque(false);
			jcombo_Protocol.setFont(new Font("Dialog", 1, 12));
			jcombo_Protocol.setBackground(new Color(204, 204, 204));
			jcombo_Protocol.setForeground(Color.black);
			jcombo_Protocol.setEnabled(true);
			jcombo_Protocol.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// Two units taller than the protocol combo; with a font height of 16 that is
			// round(14*8/4)=28 pixels against 24.
			DUPositionComponent(jcombo_securityProfile, 109,62,195,14, insets);
			jcombo_securityProfile.setOpaque(false);
			jcombo_securityProfile.setFont(new Font("Dialog", 1, 12));
			jcombo_securityProfile.setBackground(new Color(204, 204, 204));
			jcombo_securityProfile.setForeground(Color.black);
			jcombo_securityProfile.setEnabled(true);
			jcombo_securityProfile.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		try
		{
			// Left-column label, styled the same way as on the other page.
			DUPositionComponent(jlabel1, 5,5,96,110, insets);
			jlabel1.setVerticalAlignment(0);
			jlabel1.setHorizontalAlignment(2);
			jlabel1.setVerticalTextPosition(0);
			jlabel1.setHorizontalTextPosition(4);
			jlabel1.setOpaque(false);
			jlabel1.setFont(new Font("Dialog", 1, 12));
			jlabel1.setBackground(new Color(204, 204, 204));
			jlabel1.setForeground(new Color(102, 102, 153));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return initialized;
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
	 * A main form ends the JVM, so true is returned only for other pages.
	 */
	public synchronized boolean destroy()
	{
		if ((Object)this instanceof Window)
			((Window)(Object)this).dispose();
		else
			((javax.swing.JComponent)this).removeNotify();
		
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
	 * Every event is forwarded unchanged to the superclass.
	 */
	public void processEvent(java.awt.AWTEvent	e)
	{defaultProcessEvent(e);
	}

	public void setMainForm(boolean mainForm)
	{
		this.__mainForm = mainForm;
	}

	private void unhandledEvent(String e, String id, Object object){}
}
