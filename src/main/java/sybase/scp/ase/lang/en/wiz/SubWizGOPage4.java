/*
 * Builds a fixed-size wizard page with a wrapped description, two mutually exclusive radio buttons
 * and two checkboxes placed between them, all laid out in dialog units. The constructor calls
 * create, which calls createTheForm. That method sets the page font first, because DURectangle
 * reads the page's font metrics to turn each dialog-unit rectangle into pixels, and
 * DUPositionComponent applies the result. The components are public fields, so other code can read
 * their state once the page is built. The __mainForm flag, set through setMainForm, decides
 * whether destroy also ends the JVM.
 */
package sybase.scp.ase.lang.en.wiz;

import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class SubWizGOPage4 extends GOJPage
{
	protected	boolean	__mainForm = false;
	/**
	 * Holds jradiobAll and jradiobSelected, so selecting one clears the other.
	 */
	protected	ButtonGroup	Scope = new ButtonGroup();
	public JLabel jlabel1 = new JLabel();
	public JTextArea jtextaDesc = new JTextArea();
	public JRadioButton jradiobAll = new JRadioButton();
	public JCheckBox jcheckbMaterialize = new JCheckBox();
	public JCheckBox jcheckbValidate = new JCheckBox();
	public JRadioButton jradiobSelected = new JRadioButton();

	public SubWizGOPage4()
	{
		super();
		// An exception that escapes create is printed to standard error rather than thrown, so a
		// page whose build stopped part way is still constructed.
		try
		{
			create();
		}
		catch(Exception e)
		{
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}

	
	/**
	 * Converts a dialog-unit rectangle to pixels and applies it to c. For any component other than
	 * the page itself, the page's left and top insets are added so children sit inside its border.
	 * The page's own bounds are set without them, and a null hostInsets skips the offset.
	 */
	public void DUPositionComponent(Component c, int x, int y, int w, int h, Insets hostInsets)
	{
		Rectangle	rect = DURectangle(x,y,w,h);
		
		if (c!=(Component)this && hostInsets!=null)
		{
			rect.x += hostInsets.left;
			rect.y += hostInsets.top;
		}
		c.setBounds(rect);
	}
	// Converts dialog units to pixels based on the current font metrics.
	public Rectangle DURectangle(int x, int y, int w, int h)
	{
		// One horizontal unit is a quarter of the average letter width, and one vertical unit is a
		// quarter of half the font height. With assumed metrics where the 52 letters measure 364
		// pixels, avgChar is 7, and with a height of 15 nominalLineHeight is 7.5. Then x=95 gives
		// round(7*95/4)=166 and y=5 gives round(7.5*5/4)=9.
		String	refChars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = ((Component)this).getFontMetrics(((JComponent)this).getFont());
		// The width division is integer division, so the fraction is dropped before the value
		// becomes a double. With no metrics, both factors are zero and every rectangle collapses
		// to zero size at the origin.
		double	avgChar = (fm != null ? fm.stringWidth(refChars) / refChars.length() : 0);
		double	nominalLineHeight = (fm != null ? fm.getHeight() / 2.0 : 0);

		return new Rectangle((int)Math.round(avgChar * (double)x / 4.0),(int)Math.round(nominalLineHeight * (double)y / 4.0),(int)
Math.round(avgChar * (double)w / 4.0),(int)Math.round(nominalLineHeight * (double)h / 4.0));
	}

	/**
	 * Returns what createTheForm returns, which is true whenever it returns normally. Any
	 * exception it throws passes on to the caller.
	 */
	public boolean create() throws Exception
	{
		boolean success = true;

		success = success && createTheForm();

		return success;
	}
	private boolean createTheForm() throws Exception
	{
		// The font must be on the page before any positioning, since DURectangle measures with the
		// page font. The same font is then set on each child so text sizes match the units.
		java.awt.Font f = new java.awt.Font("Dialog", 0, 12);
		this.setFont(f);

		boolean success = true;
		// The insets are captured once, so every child is offset by the same values.
		Insets	hostInsets = (Insets)((JComponent)this).getInsets().clone();

		((JComponent)this).setBackground(SystemColor.control);
		((JComponent)this).setForeground(SystemColor.windowText);
		ResizePercentLayout rpl = new ResizePercentLayout();
		((Container)this).setLayout(rpl);
		((Container)this).add(jlabel1);
		((Container)this).add(jtextaDesc);
		((Container)this).add(jradiobAll);
		((Container)this).add(jcheckbMaterialize);
		((Container)this).add(jcheckbValidate);
		((Container)this).add(jradiobSelected);
		// Sizes the page to 344 by 141 dialog units, which is about 602 by 264 pixels with the
		// example metrics above.
		DUPositionComponent((Component)this,0,0,344,141,hostInsets);
		// Each component is configured in its own try block, so a failure on one is printed and
		// the remaining components are still built.
		try
		{
			// The left column is 85 units wide; the other controls start at x=95, leaving a 5-unit
			// gap after it. No text is set here.
			DUPositionComponent(jlabel1,5,5,85,110,hostInsets);
			jlabel1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(SwingConstants.LEADING);
			jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel1.setOpaque(false);
			jlabel1.setFont(f);
			((JComponent)jlabel1).setBackground(SystemColor.control);
			((JComponent)jlabel1).setForeground(SystemColor.windowText);
			jlabel1.setEnabled(true);
			((JComponent)jlabel1).setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			// Disabled, non-editable and transparent, the text area shows word-wrapped read-only
			// text over the control background.
			DUPositionComponent(jtextaDesc,95,5,245,16,hostInsets);
			jtextaDesc.setLineWrap(true);
			jtextaDesc.setWrapStyleWord(true);
			jtextaDesc.setText("You can create replicate articles for each of the primary articles in the publication, or you can individually select each replicate article.");
			jtextaDesc.setEditable(false);
			jtextaDesc.setOpaque(false);
			jtextaDesc.setFont(f);
			((JComponent)jtextaDesc).setBackground(SystemColor.control);
			((JComponent)jtextaDesc).setForeground(SystemColor.windowText);
			((Component)jtextaDesc).setEnabled(false);
			((JComponent)jtextaDesc).setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			DUPositionComponent(jradiobAll,95,28,200,12,hostInsets);
			// Preselected, so the page opens with this option chosen until the user picks
			// jradiobSelected.
			Scope.add(jradiobAll);
			jradiobAll.setText("Subscribe to all primary articles in the publication");
			jradiobAll.setSelected(true);
			jradiobAll.setVerticalAlignment(SwingConstants.CENTER);
			jradiobAll.setHorizontalAlignment(SwingConstants.LEFT);
			jradiobAll.setVerticalTextPosition(SwingConstants.CENTER);
			jradiobAll.setHorizontalTextPosition(SwingConstants.TRAILING);
			jradiobAll.setBorderPainted(false);
			jradiobAll.setMnemonic((char)65);
			jradiobAll.setMargin(new java.awt.Insets(2,2,2,2));
			jradiobAll.setOpaque(false);
			jradiobAll.setFont(f);
			((JComponent)jradiobAll).setBackground(SystemColor.control);
			((JComponent)jradiobAll).setForeground(SystemColor.windowText);
			((Component)jradiobAll).setEnabled(true);
			((JComponent)jradiobAll).setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			// Both checkboxes are indented to x=110, under the radio buttons at x=95, and sit
			// between them at y=46 and y=64.
			DUPositionComponent(jcheckbMaterialize,110,46,70,12,hostInsets);
			jcheckbMaterialize.setText("Materialize");
			jcheckbMaterialize.setVerticalAlignment(SwingConstants.CENTER);
			jcheckbMaterialize.setHorizontalAlignment(SwingConstants.LEFT);
			jcheckbMaterialize.setVerticalTextPosition(SwingConstants.CENTER);
			jcheckbMaterialize.setHorizontalTextPosition(SwingConstants.TRAILING);
			jcheckbMaterialize.setBorderPainted(false);
			jcheckbMaterialize.setMnemonic((char)77);
			jcheckbMaterialize.setMargin(new java.awt.Insets(2,2,2,2));
			jcheckbMaterialize.setOpaque(false);
			jcheckbMaterialize.setFont(f);
			((JComponent)jcheckbMaterialize).setBackground(SystemColor.control);
			((JComponent)jcheckbMaterialize).setForeground(SystemColor.windowText);
			((Component)jcheckbMaterialize).setEnabled(true);
			((JComponent)jcheckbMaterialize).setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			DUPositionComponent(jcheckbValidate,110,64,70,12,hostInsets);
			jcheckbValidate.setText("Validate");
			jcheckbValidate.setVerticalAlignment(SwingConstants.CENTER);
			jcheckbValidate.setHorizontalAlignment(SwingConstants.LEFT);
			jcheckbValidate.setVerticalTextPosition(SwingConstants.CENTER);
			jcheckbValidate.setHorizontalTextPosition(SwingConstants.TRAILING);
			jcheckbValidate.setBorderPainted(false);
			jcheckbValidate.setMnemonic((char)86);
			jcheckbValidate.setMargin(new java.awt.Insets(2,2,2,2));
			jcheckbValidate.setOpaque(false);
			jcheckbValidate.setFont(f);
			((JComponent)jcheckbValidate).setBackground(SystemColor.control);
			((JComponent)jcheckbValidate).setForeground(SystemColor.windowText);
			((Component)jcheckbValidate).setEnabled(true);
			((JComponent)jcheckbValidate).setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			// Placed at y=82, below both checkboxes, and added to the same group as jradiobAll.
			DUPositionComponent(jradiobSelected,95,82,200,12,hostInsets);
			Scope.add(jradiobSelected);
			jradiobSelected.setText("Subscribe to only user selected articles");
			jradiobSelected.setVerticalAlignment(SwingConstants.CENTER);
			jradiobSelected.setHorizontalAlignment(SwingConstants.LEFT);
			jradiobSelected.setVerticalTextPosition(SwingConstants.CENTER);
			jradiobSelected.setHorizontalTextPosition(SwingConstants.TRAILING);
			jradiobSelected.setBorderPainted(false);
			jradiobSelected.setMnemonic((char)85);
			jradiobSelected.setMargin(new java.awt.Insets(2,2,2,2));
			jradiobSelected.setOpaque(false);
			jradiobSelected.setFont(f);
			((JComponent)jradiobSelected).setBackground(SystemColor.control);
			((JComponent)jradiobSelected).setForeground(SystemColor.windowText);
			((Component)jradiobSelected).setEnabled(true);
			((JComponent)jradiobSelected).setVisible(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		// Each child is registered with the layout using the same empty rectangle, after its
		// bounds have been set.
		rpl.setResizePercent(jlabel1,new Rectangle(0,0,0,0));
		rpl.setResizePercent(jtextaDesc,new Rectangle(0,0,0,0));
		rpl.setResizePercent(jradiobAll,new Rectangle(0,0,0,0));
		rpl.setResizePercent(jcheckbMaterialize,new Rectangle(0,0,0,0));
		rpl.setResizePercent(jcheckbValidate,new Rectangle(0,0,0,0));
		rpl.setResizePercent(jradiobSelected,new Rectangle(0,0,0,0));
		return success;
	}

	/**
	 * Wraps an old-style java.awt.Event in the library AWTEvent, passes it to the superclass event
	 * processing, and returns false.
	 */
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
	 * Disposes the page if it is a Window, otherwise calls removeNotify. The isMainForm test
	 * follows either branch: a page marked as main form then runs garbage collection and
	 * finalization and calls System.exit(0), so true is returned only when the JVM keeps running.
	 */
	public synchronized boolean destroy()
	{
		if((Object)this instanceof Window)
			((Window)(Object)this).dispose();
		else
			((JComponent)this).removeNotify();
			if(this.isMainForm())
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}

	private void unhandledEvent(String className, String action, Object event)
	{
	}
	public boolean isMainForm()
	{
		return __mainForm;
	}

	/**
	 * Setting this to true makes destroy terminate the JVM.
	 */
	public void setMainForm(boolean mainForm)
	{
		__mainForm = mainForm;
	}

	/**
	 * Forwards every event unchanged to the superclass processing through defaultProcessEvent.
	 */
	public void processEvent(java.awt.AWTEvent e)
	{
		defaultProcessEvent(e);
	}
}
