/*
 * Builds a fixed-size page for setting a role's password: a read-only notice, two masked password
 * fields each bound to a label, and OK and Cancel buttons. The constructor runs create, which runs
 * createTheForm. The page font is set first, since DURectangle derives its pixel scale from it;
 * each control is then converted from design units by DUPositionComponent and placed inside the
 * page insets. Each control is configured in its own try block, so one failure is printed and the
 * rest still build. No listeners are attached here. destroy disposes the page and exits the
 * process only after setMainForm(true).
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
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class RolePropGOPage7  extends GOJPage
{
	/**
	 * Read only through isMainForm in destroy; while false, destroy removes the page without
	 * ending the process.
	 */
	protected boolean __mainForm = false;

	/**
	 * These controls are constructed with the object and are added and configured only in
	 * createTheForm.
	 */
	public JTextArea jtexta_1 = new JTextArea();
	public JLabel jlabel_1 = new JLabel();
	public JPasswordField jpwdfnewpassword = new JPasswordField();
	public JLabel jlabel_2 = new JLabel();
	public JPasswordField jpwdfconfirm = new JPasswordField();
	public JButton jcbok = new JButton();
	public JButton jcbcancel = new JButton();

	/**
	 * Exceptions thrown by create are printed to standard error and not rethrown, so an instance
	 * is returned even when the form is incomplete.
	 */
	public RolePropGOPage7()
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
	 * Turns design units into pixels through DURectangle, then shifts children (not the page
	 * itself) by the left and top insets. Width and height are not changed, and null insets mean
	 * no shift.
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
		// Averaging over all 52 letters gives a typical glyph width for the page font.
		String testStr = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fontMetrics = this.getFontMetrics(this.getFont());
		// The width average is an integer division by 52, so fractions are dropped; the height
		// unit is half the font's line height. Null metrics give 0, which collapses every
		// rectangle to zero size at the origin.
		double CharWidth = fontMetrics != null ? fontMetrics.stringWidth(testStr) / testStr.length() : 0;		double CharHeight = fontMetrics != null ? fontMetrics.getHeight() / 2.0 : 0;

		// One unit is a quarter of each measure. Example: if the letters span 416 pixels,
		// CharWidth is 8; with a line height of 14, CharHeight is 7. The confirm field at (117,
		// 48, 85, 10) becomes x 234, y 84, width 170 and height round(17.5)=18.
		return new Rectangle((int) Math.round(CharWidth * x / 4.0),
		                     (int) Math.round(CharHeight * y / 4.0),
		                     (int) Math.round(CharWidth * w / 4.0),
		                     (int) Math.round(CharHeight * h / 4.0));
	}

	public boolean create() throws Exception 
	{
		boolean ret = true;

		// ret starts true and never changes, so createTheForm always runs and its result is
		// returned.
		return ret && createTheForm();
	}

    	private boolean createTheForm() throws Exception
	{
		boolean success = true;

		Font defaultFont = new Font("Dialog", Font.PLAIN, 12);
		// This has to happen before the first DUPositionComponent call, since DURectangle reads
		// this.getFont().
		this.setFont(defaultFont);

		// The insets are captured once before placement and shared by every child placement below.
		Insets originalInsets = (Insets)this.getInsets().clone();

		this.setBackground(new Color(204, 204, 204)); this.setForeground(Color.black); 

		ResizePercentLayout resizePercentLayout1 = new ResizePercentLayout();

		this.setLayout(resizePercentLayout1);

		this.add(jtexta_1);
		this.add(jlabel_1);
		this.add(jpwdfnewpassword);
		this.add(jlabel_2);
		this.add(jpwdfconfirm);
		this.add(jcbok);
		this.add(jcbcancel);

		// The page itself is 223 by 114 units and is not offset by the insets.
		DUPositionComponent(this, 0, 0, 223, 114, originalInsets);

		//  Now add in all the controls supporting the form 
		//  Create TextArea
		try 
		{
			// The area is 19 units tall, enough for two rows, so the wrapped notice fits above the
			// first field at y 34.
			DUPositionComponent(jtexta_1, 11,5,197, 19, originalInsets);
			// Lines break at word boundaries; because opaque is false, the white background set
			// below is not painted and the page's gray shows through.
			jtexta_1.setLineWrap(true);
			jtexta_1.setWrapStyleWord(true);
			jtexta_1.setText("You must be the system security officer to set the password for a role.");
			jtexta_1.setEditable(false);
			jtexta_1.setOpaque(false);
			jtexta_1.setFont(defaultFont);
			jtexta_1.setBackground(Color.white); jtexta_1.setForeground(Color.black); 
			jtexta_1.setEnabled(true);
			jtexta_1.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		//  Create Label
		try 
		{
			// 'N' combined with setLabelFor moves focus to the new-password field.
			DUPositionComponent(jlabel_1, 11, 34, 85, 10, originalInsets);
			jlabel_1.setText("New Password:");
			jlabel_1.setDisplayedMnemonic('N');
			jlabel_1.setVerticalAlignment(JLabel.CENTER);
			jlabel_1.setHorizontalAlignment(JLabel.LEFT);
			jlabel_1.setVerticalTextPosition(JLabel.CENTER);
			jlabel_1.setHorizontalTextPosition(JLabel.RIGHT);
			jlabel_1.setLabelFor(jpwdfnewpassword);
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

		//  Create PasswordField
		try 
		{
			// The right column at x 117 shares its label's row; typed characters echo as '*'.
			DUPositionComponent(jpwdfnewpassword, 117, 34, 85, 10, originalInsets);
			jpwdfnewpassword.setHorizontalAlignment(JTextField.LEFT);
			jpwdfnewpassword.setOpaque(true);
			jpwdfnewpassword.setEchoChar('*');
			jpwdfnewpassword.setFont(defaultFont);
			jpwdfnewpassword.setBackground(Color.white); jpwdfnewpassword.setForeground(Color.black); 
			jpwdfnewpassword.setEnabled(true);
			jpwdfnewpassword.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		
		}

		//  Create Label
		try 
		{
			DUPositionComponent(jlabel_2, 11, 48, 96, 10, originalInsets);
			jlabel_2.setText("Confirm New Password:");
			// 'f' underlines the first f in "Confirm" and focuses jpwdfconfirm.
			jlabel_2.setDisplayedMnemonic('f');
			jlabel_2.setVerticalAlignment(JLabel.CENTER);
			jlabel_2.setHorizontalAlignment(JLabel.LEFT);
			jlabel_2.setVerticalTextPosition(JLabel.CENTER);
			jlabel_2.setHorizontalTextPosition(JLabel.RIGHT);
			jlabel_2.setLabelFor(jpwdfconfirm);
			jlabel_2.setOpaque(false);
			jlabel_2.setFont(defaultFont);
			jlabel_2.setBackground(new Color(204, 204, 204)); jlabel_2.setForeground(Color.black); 
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		//  Create PasswordField
		try 
		{
			DUPositionComponent(jpwdfconfirm, 117, 48, 85, 10, originalInsets);
			jpwdfconfirm.setHorizontalAlignment(JTextField.LEFT);
			jpwdfconfirm.setOpaque(true);
			jpwdfconfirm.setEchoChar('*');
			jpwdfconfirm.setFont(defaultFont);
			jpwdfconfirm.setBackground(Color.white); jpwdfconfirm.setForeground(Color.black); 
			jpwdfconfirm.setEnabled(true);
			jpwdfconfirm.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		
		}

		//  Create JButton
		try 
		{
			// OK and Cancel share row y 72, below the confirm row that ends at 48+10=58. Both
			// buttons are 69 units wide, OK at x 21 and Cancel at x 117, in line with the field
			// column.
			DUPositionComponent(jcbok, 21, 72, 69, 14, originalInsets);
			jcbok.setHorizontalAlignment(JButton.CENTER);
			jcbok.setText("OK");
			jcbok.setVerticalAlignment(JButton.CENTER);
			jcbok.setHorizontalAlignment(JButton.CENTER);
			jcbok.setVerticalTextPosition(JButton.CENTER);
			jcbok.setHorizontalTextPosition(JButton.RIGHT);
			jcbok.setMnemonic('O');			jcbok.setMargin(new Insets(2, 14, 2, 14));
			jcbok.setOpaque(true);
			{
				Font boldFont = new Font("Dialog", Font.BOLD, 12);
				jcbok.setFont(boldFont);
			}			
			jcbok.setBackground(new Color(204, 204, 204)); jcbok.setForeground(Color.black); 
			jcbok.setEnabled(true);
			jcbok.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		
		}

		//  Create JButton
		try 
		{
			DUPositionComponent(jcbcancel, 117, 72, 69, 14, originalInsets);
			jcbcancel.setHorizontalAlignment(JButton.CENTER);
			jcbcancel.setText("Cancel");
			jcbcancel.setVerticalAlignment(JButton.CENTER);
			jcbcancel.setHorizontalAlignment(JButton.CENTER);
			jcbcancel.setVerticalTextPosition(JButton.CENTER);
			jcbcancel.setHorizontalTextPosition(JButton.RIGHT);
			jcbcancel.setMnemonic('C');			jcbcancel.setMargin(new Insets(2, 14, 2, 14));
			jcbcancel.setOpaque(true);
			{
				Font boldFont = new Font("Dialog", Font.BOLD, 12);
				jcbcancel.setFont(boldFont);
			}			
			jcbcancel.setBackground(new Color(204, 204, 204)); jcbcancel.setForeground(Color.black); 
			jcbcancel.setEnabled(true);
			jcbcancel.setVisible(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		
		}

		//  Resize percentages for each component  
		resizePercentLayout1.setResizePercent(jtexta_1, new Rectangle(0, 0, 0, 0));
		// All seven controls are registered with the same all-zero rectangle.
		resizePercentLayout1.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jpwdfnewpassword, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jpwdfconfirm, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jcbok, new Rectangle(0, 0, 0, 0));
		resizePercentLayout1.setResizePercent(jcbcancel, new Rectangle(0, 0, 0, 0));
	 
		// Always true; problems inside the control blocks only print stack traces.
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
	 * Disposes the page when it is a Window, and otherwise calls removeNotify. When the page is
	 * flagged as the main form, it then forces collection and finalization and calls
	 * System.exit(0), so true is returned only while the process keeps running.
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
	 * Forwards every event unchanged to the inherited processEvent.
	 */
	public void processEvent(java.awt.AWTEvent e)
	{
		defaultProcessEvent(e); 
	}

	/**
	 * The only writer of __mainForm; it must be called before destroy for the exit path to apply.
	 */
	public void setMainForm(boolean flag) 
	{
		__mainForm = flag;
	}
}
