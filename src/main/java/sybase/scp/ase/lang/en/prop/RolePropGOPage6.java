/*
 * Builds a fixed-size role property page in Swing: a "Database" label bound to a combo box, a
 * "Permissions for" label bound to a second combo box, a scroll pane, a "Properties" button and a
 * "grant" label. The constructor calls create, which calls createTheForm. That method sets the
 * page font first, because DURectangle scales every design-unit coordinate by that font's metrics;
 * DUPositionComponent then converts each control's units to pixels and places it inside the page
 * insets. Each control is configured in its own try block, so a failure is printed and the
 * remaining controls are still built. destroy tears the page down and ends the process only after
 * setMainForm(true).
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
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class RolePropGOPage6  extends GOJPage
{
	/**
	 * Only isMainForm reads this, and destroy relies on it to decide whether the process exits; it
	 * stays false unless setMainForm(true) is called.
	 */
	protected boolean __mainForm = false;

	/**
	 * The controls are constructed together with the object, but they are added, positioned and
	 * styled only in createTheForm.
	 */
	public JLabel jlabel_1 = new JLabel();
	public JComboBox jcombodatabase = new JComboBox();
	public JLabel jlabelpermission = new JLabel();
	public JComboBox jcombopermissionfor = new JComboBox();
	public JButton jcbproperties = new JButton();
	public JScrollPane jscrollp_1 = new JScrollPane();
	public JLabel icon_label = new JLabel();

	/**
	 * Any exception from create is printed to standard error and swallowed, so construction itself
	 * does not fail; the page may then be only partly built.
	 */
	public RolePropGOPage6()
	{
		super();

		try 
		{
			create();
		}
		catch (Exception e)
		{
			System.err.println(e.toString() + " " + e.getMessage());
		}
	}

	/**
	 * Converts design units to pixels through DURectangle and applies them with setBounds. The
	 * page's own bounds are not shifted, while each child is moved right and down by the left and
	 * top insets so it lands inside the border. Width and height are never adjusted, and null
	 * insets leave children unshifted.
	 */
	public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets insets)
	{
		Rectangle r = DURectangle(x,y,w,h);

		if (comp != this && insets != null)
		{
			r.x += insets.left;
			r.y += insets.top;
		}

		comp.setBounds(r);
	}

	public Rectangle DURectangle(int x, int y, int w, int h)
	{
		// Averaging the width of all 52 letters gives a typical character width for the current
		// font.
		String testStr = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fontMetrics = this.getFontMetrics(this.getFont());
		// The width divides integer stringWidth by integer 52, so the fraction is dropped before
		// the value becomes a double; the height is half the line height. With no metrics, both
		// are 0 and every rectangle collapses to zero size.
		double CharWidth = fontMetrics != null ? fontMetrics.stringWidth(testStr) / testStr.length() : 0;		double CharHeight = fontMetrics != null ? fontMetrics.getHeight() / 2.0 : 0;

		// One unit is a quarter of each measure. Example: stringWidth 364 gives CharWidth 7, and
		// line height 16 gives CharHeight 8; the label at (11, 10, 59, 10) becomes x
		// round(19.25)=19, y 20, width round(103.25)=103, height 20.
		return new Rectangle((int) Math.round(CharWidth * x / 4.0),
		                     (int) Math.round(CharHeight * y / 4.0),
		                     (int) Math.round(CharWidth * w / 4.0),
		                     (int) Math.round(CharHeight * h / 4.0));
	}

	public boolean create() throws Exception 
	{
		boolean ret = true;

		// ret is always true, so createTheForm always runs and its result is what is returned.
		return ret && createTheForm();
	}

    	private boolean createTheForm() throws Exception
	{
		boolean success = true;

		Font defaultFont = new Font("Dialog", Font.PLAIN, 12);
		// This must come before any DUPositionComponent call, because DURectangle measures
		// this.getFont().
		this.setFont(defaultFont);

		// The border insets are captured once before any child is placed and are passed to every
		// placement below.
		Insets originalInsets = (Insets)this.getInsets().clone();

		this.setBackground(new Color(204, 204, 204)); this.setForeground(Color.black); 

		ResizePercentLayout resizePercentLayout1 = new ResizePercentLayout();

		this.setLayout(resizePercentLayout1);

		this.add(jlabel_1);
		this.add(jcombodatabase);
		this.add(jlabelpermission);
		this.add(jcombopermissionfor);
		this.add(jcbproperties);
		this.add(jscrollp_1);
		this.add(icon_label);

		// The page itself measures 229 by 184 units; because the component is this, it gets no
		// inset offset.
		DUPositionComponent(this, 0, 0, 229, 184, originalInsets);

		//  Now add in all the controls supporting the form 
		try 
		{
			//  Create Label
			DUPositionComponent(jlabel_1, 11, 10, 59, 10, originalInsets);
			// setLabelFor together with the displayed mnemonic lets the 'D' key combination move
			// focus to the database combo.
			jlabel_1.setText("Database");
			jlabel_1.setDisplayedMnemonic('D');
			jlabel_1.setVerticalAlignment(JLabel.CENTER);
			jlabel_1.setHorizontalAlignment(JLabel.LEFT);
			jlabel_1.setVerticalTextPosition(JLabel.CENTER);
			jlabel_1.setHorizontalTextPosition(JLabel.RIGHT);
			jlabel_1.setLabelFor(jcombodatabase);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(defaultFont);
			jlabel_1.setBackground(new Color(204, 204, 204)); jlabel_1.setForeground(Color.black); 
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		//  Create ComboBox
		try 
		{
			// Sits on the same row as the Database label (y 10), starting at x 80, past the
			// label's right edge at 11+59=70.
			DUPositionComponent(jcombodatabase, 80, 10, 117, 10, originalInsets);
			jcombodatabase.setOpaque(false);
			{
				Font boldFont = new Font("Dialog", Font.BOLD, 12);
				jcombodatabase.setFont(boldFont);
			}			
			jcombodatabase.setBackground(new Color(204, 204, 204)); jcombodatabase.setForeground(Color.black); 
			jcombodatabase.setEnabled(true);
			jcombodatabase.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		
		}

		//  Create Label
		try 
		{
			// The second row, at y 29, lines up with the first; 'f' underlines the f of "for" and
			// focuses jcombopermissionfor.
			DUPositionComponent(jlabelpermission, 11, 29, 59, 10, originalInsets);
			jlabelpermission.setText("Permissions for");
			jlabelpermission.setDisplayedMnemonic('f');
			jlabelpermission.setVerticalAlignment(JLabel.CENTER);
			jlabelpermission.setHorizontalAlignment(JLabel.LEFT);
			jlabelpermission.setVerticalTextPosition(JLabel.CENTER);
			jlabelpermission.setHorizontalTextPosition(JLabel.RIGHT);
			jlabelpermission.setLabelFor(jcombopermissionfor);
			jlabelpermission.setOpaque(false);
			jlabelpermission.setFont(defaultFont);
			jlabelpermission.setBackground(new Color(204, 204, 204)); jlabelpermission.setForeground(Color.black); 
			jlabelpermission.setEnabled(true);
			jlabelpermission.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		//  Create ComboBox
		try 
		{
			DUPositionComponent(jcombopermissionfor, 80, 29, 117, 10, originalInsets);
			jcombopermissionfor.setOpaque(false);
			{
				Font boldFont = new Font("Dialog", Font.BOLD, 12);
				jcombopermissionfor.setFont(boldFont);
			}			
			jcombopermissionfor.setBackground(new Color(204, 204, 204)); jcombopermissionfor.setForeground(Color.black); 
			jcombopermissionfor.setEnabled(true);
			jcombopermissionfor.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		
		}

		//  Create JButton
		try 
		{
			// Placed below the scroll pane, which ends at 43+91=134, at y 139; its right edge is
			// at 139+75=214, inside the 229-unit page.
			DUPositionComponent(jcbproperties, 139, 139, 75, 14, originalInsets);
			jcbproperties.setHorizontalAlignment(JButton.CENTER);
			jcbproperties.setText("Properties");
			jcbproperties.setVerticalAlignment(JButton.CENTER);
			jcbproperties.setHorizontalAlignment(JButton.CENTER);
			jcbproperties.setVerticalTextPosition(JButton.CENTER);
			jcbproperties.setHorizontalTextPosition(JButton.RIGHT);
			jcbproperties.setMnemonic('P');			jcbproperties.setMargin(new Insets(2, 14, 2, 14));
			jcbproperties.setOpaque(true);
			{
				Font boldFont = new Font("Dialog", Font.BOLD, 12);
				jcbproperties.setFont(boldFont);
			}			
			jcbproperties.setBackground(new Color(204, 204, 204)); jcbproperties.setForeground(Color.black); 
			jcbproperties.setEnabled(true);
			jcbproperties.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		
		}

		Font scrollFont = defaultFont;
		// Create ScrollPane	
		try
		{
			// Fills the middle of the page from x 11 (208 units wide) and from y 43 to 134; either
			// scroll bar appears only when the content overflows. No view is set here.
			DUPositionComponent(jscrollp_1, 11, 43, 208, 91, originalInsets);
			jscrollp_1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jscrollp_1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			jscrollp_1.setOpaque(false);
			jscrollp_1.setFont(scrollFont);
			jscrollp_1.setBackground(new Color(204, 204, 204)); jscrollp_1.setForeground(Color.black); 
			jscrollp_1.setEnabled(true);
			jscrollp_1.setVisible(true);
			jscrollp_1.getInsets();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		
		}

		//  Create Label
		try 
		{
			// Shares the button's row at y 139 on the left side, with plain text and no mnemonic
			// or label target.
			DUPositionComponent(icon_label, 11, 139, 96, 14, originalInsets);
			icon_label.setText("grant");
			icon_label.setVerticalAlignment(JLabel.CENTER);
			icon_label.setHorizontalAlignment(JLabel.LEFT);
			icon_label.setVerticalTextPosition(JLabel.CENTER);
			icon_label.setHorizontalTextPosition(JLabel.RIGHT);
			icon_label.setOpaque(false);
			icon_label.setFont(defaultFont);
			icon_label.setBackground(new Color(204, 204, 204)); icon_label.setForeground(Color.black); 
			icon_label.setEnabled(true);
			icon_label.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		//  Resize percentages for each component  
		resizePercentLayout1.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
		// Each of the seven controls is registered with the layout using the same all-zero
		// rectangle.
		resizePercentLayout1.setResizePercent(jcombodatabase, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jlabelpermission, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jcombopermissionfor, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jcbproperties, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jscrollp_1, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(icon_label, new Rectangle(0, 0, 0, 0));
	 
		// Always true; failures inside the control blocks are printed, not reported through this
		// value.
		return success;
	} 

	private boolean defaultHandleEvent(Event e) 
	{
		AWTEvent fwe = new AWTEvent(e);
		defaultProcessEvent(fwe);
		return false;
	}

	private void defaultProcessEvent(java.awt.AWTEvent fwe) 
	{
		super.processEvent(fwe);
	}


	private void unhandledEvent(String controlName, String eventName, Object returnObj)
	{
	}


	/**
	 * Disposes the page if it is a Window, and otherwise releases it through removeNotify. For a
	 * main form it then runs garbage collection and finalization and calls System.exit(0), so true
	 * is returned only for forms that are not the main form.
	 */
	public synchronized boolean destroy()
	{
		if ((Object)this instanceof Window)
		{
			((Window)(Object)this).dispose();
		}
		else
		{
			this.removeNotify();
		}

		if ( isMainForm() )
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
	 * Routes every event through defaultProcessEvent to the inherited processEvent, so event
	 * handling stays the superclass's.
	 */
	public void processEvent(java.awt.AWTEvent e)
	{
		defaultProcessEvent(e); 
	}

	/**
	 * Must be set before destroy is called for destroy to end the process.
	 */
	public void setMainForm(boolean flag) 
	{
		__mainForm = flag;
	}
}
