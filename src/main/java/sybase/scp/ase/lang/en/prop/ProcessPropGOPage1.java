/*
 * Builds a fixed, read-only page of process properties. It has a bold label in the top row, then
 * caption/value pairs for type, program, login, command and status, with two separators between
 * them. The constructor calls create(), which runs createTheForm(). That method first sets the
 * page font and then adds every child. It places each child through DUPositionComponent, which
 * converts design units to pixels with DURectangle from the current font's metrics. After
 * placement each child is registered with the ResizePercentLayout, and destroy() detaches the page
 * and, when the flag set by setMainForm is true, ends the JVM.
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

import javax.swing.JLabel;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

/**
 * Every child component is a public field, so code holding the page can change a label's text
 * after construction without going through any method here.
 */
public class ProcessPropGOPage1 extends GOJPage 
{
	/**
	 * jsep_1 runs under the top row at design y 34, and jsep_2 runs under the Type row at y 67.
	 */
	public JSeparator jsep_1 = new JSeparator();
	/**
	 * jlabel1 is the only child given a bold font, and no text is set on it in this class.
	 */
	public JLabel jlabel1 = new JLabel();
	/**
	 * The value "7" is the initial text this label shows until other code replaces it.
	 */
	public JLabel jProcessName = new JLabel();
	public JLabel lblType = new JLabel();
	public JLabel jlabelType = new JLabel();
	public JSeparator jsep_2 = new JSeparator();
	/**
	 * The captions are jlabel, jlabel_3, jlabel_1 and jlabel_2, which read Program, Login, Command
	 * and Status. Each sits in the left column, and its matching value label (jlabelProgram,
	 * jlabelLogin, jlabelCommand, jlabelStatus) sits on the same row in the right column.
	 */
	public JLabel jlabel = new JLabel();
	public JLabel jlabelProgram = new JLabel();
	public JLabel jlabel_3 = new JLabel();
	public JLabel jlabelLogin = new JLabel();
	public JLabel jlabel_1 = new JLabel();
	public JLabel jlabelCommand = new JLabel();
	public JLabel jlabel_2 = new JLabel();
	public JLabel jlabelStatus = new JLabel();

	/**
	 * This flag is false by default and only setMainForm changes it. It decides whether destroy()
	 * calls System.exit.
	 */
	protected boolean __mainForm = false;

	/**
	 * All children are built and placed during construction. If create() throws, the exception is
	 * printed to standard error and the constructor still returns a page that is only partly set
	 * up.
	 */
	public ProcessPropGOPage1() 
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

	// DrawUnit Support
	public void DUPositionComponent(Component component, int x, int y, int width, int height, Insets containerInsets)
	{
		// The page's own bounds are in its parent's coordinates, so only children are shifted by
		// the container's left and top insets, which puts design point (0,0) just inside the page
		// border.
		Rectangle r = DURectangle(x, y, width, height);
		if(component != this && containerInsets != null)
		{
			r.x += containerInsets.left;
			r.y += containerInsets.top;
		}
		component.setBounds(r);
	}
	public Rectangle DURectangle(int x, int y, int width, int height)
	{
		// The average width of these 52 letters sets the horizontal unit, so every layout scales
		// with the font set on the page.
		String helper = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		// average character width, in whole pixels
		double fx = fm != null ? fm.stringWidth(helper )/ helper.length() : 0;
		// The division above is integer division, so the average width is truncated before it
		// becomes a double. The vertical unit is half the font height, and if fm is null both
		// become 0 and every rectangle collapses to zero size at the origin.
		double fy = fm != null ? (double)fm.getHeight()/ 2 : 0;
		// One design unit is a quarter of fx across and a quarter of fy down. For example, with an
		// average width of 6 and a font height of 16 (fy 8), jsep_1's (5, 34, 225, 1) becomes x
		// round(7.5)=8, y 68, width round(337.5)=338 and height 2.
		return new Rectangle((int)Math.round(fx * x / 4), (int)Math.round(fy * y / 4), (int)Math.round(fx * width / 4), (int)Math.round(fy * height / 4));
	}
	public boolean create() throws Exception 
	{
		// Populate Form
		return (createTheForm());
	}


	private boolean createTheForm() throws Exception 
	{
		// The font must be set before any DUPositionComponent call, because DURectangle measures
		// getFont(). Placing children first would size them with whatever font the page had
		// before. Style 0 is plain.
		Font theFont = new Font("Dialog", 0, 12);
		this.setFont(theFont);

		// Insets
		boolean ReturnFlag = true;
		// The insets are copied once here, and every child below is offset by this same copy.
		Insets insCont = (Insets)this.getInsets().clone();

		// Drop Contents
		this.setBackground(new Color(0xCCCCCC));
		this.setForeground(Color.black);

		// ResizePercentLayout
		ResizePercentLayout ResizePercentLayoutForm = new ResizePercentLayout();
		// The layout is installed before the children are added, so each add goes through
		// ResizePercentLayout.
		this.setLayout(ResizePercentLayoutForm);
		this.add(jsep_1);
		this.add(jlabel1);
		this.add(jProcessName);
		this.add(lblType);
		this.add(jlabelType);
		this.add(jsep_2);
		this.add(jlabel);
		this.add(jlabelProgram);
		this.add(jlabel_3);
		this.add(jlabelLogin);
		this.add(jlabel_1);
		this.add(jlabelCommand);
		this.add(jlabel_2);
		this.add(jlabelStatus);

		// The page itself is 234 by 181 units. With the example metrics above (width 6, fy 8) that
		// is 351 by 362 pixels.
		DUPositionComponent(this, 0, 0,
			234, 181, insCont);

		// Each component is set up in its own try block, so one failure still lets the rest be
		// placed. ReturnFlag is never cleared, so create() reports true either way.
		try		// jsep_1
		{
			// The separator starts at x 5 and is 225 units wide, ending at 230 inside the 234-unit
			// page.
			DUPositionComponent(jsep_1, 5,
				34,
         		225, 1, insCont);

			jsep_1.setOpaque(false);		// make it translucent
			jsep_1.setFont(theFont);
			jsep_1.setBackground(Color.white);
			jsep_1.setForeground(new Color(0x666699));
			jsep_1.setEnabled(true);
			jsep_1.setVisible(true);
		}
		catch (Exception e)
		{
			// Dump errors but try to continue...
			e.printStackTrace();
		}
		try		// jlabel1
		{
			// This label is 29 units tall, nearly filling the band above jsep_1 at y 34.
			DUPositionComponent(jlabel1, 11,
				4,
        		37, 29, insCont);
			jlabel1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel1.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel1.setHorizontalTextPosition(SwingConstants.RIGHT);

			jlabel1.setOpaque(false);		// make it translucent
			// A separate bold Font is built here, so this label does not share theFont with the
			// other children.
			jlabel1.setFont(new Font("Dialog", Font.BOLD, 12));
			jlabel1.setBackground(new Color(0xCCCCCC));
			jlabel1.setForeground(new Color(0x666699));
			jlabel1.setEnabled(true);
			jlabel1.setVisible(true);
		}
		catch (Exception e)
		{
			// Dump errors but try to continue...
			e.printStackTrace();
		}

		try		// jProcessName
		{
			// The value column starts at x 79 and is 133 units wide, ending at 212.
			DUPositionComponent(jProcessName, 79,
				10,
        		133, 15, insCont);
			jProcessName.setText("7");

			jProcessName.setVerticalAlignment(SwingConstants.CENTER);
			jProcessName.setHorizontalAlignment(SwingConstants.LEFT);
			jProcessName.setVerticalTextPosition(SwingConstants.CENTER);
			jProcessName.setHorizontalTextPosition(SwingConstants.RIGHT);

			jProcessName.setOpaque(false);		// make it translucent
			jProcessName.setFont(theFont);
			jProcessName.setBackground(new Color(0xCCCCCC));
			jProcessName.setForeground(Color.black);
			jProcessName.setEnabled(true);
			jProcessName.setVisible(true);
		}
		catch (Exception e)
		{
			// Dump errors but try to continue...
			e.printStackTrace();
		}

		try		// lblType
		{
			// The caption column starts at x 11 and is 53 units wide, ending at 64. That leaves a
			// 15-unit gap before the value column.
			DUPositionComponent(lblType, 11,
				42,
        		53, 14, insCont);
			lblType.setText("Type");

			lblType.setVerticalAlignment(SwingConstants.CENTER);
			lblType.setHorizontalAlignment(SwingConstants.LEFT);
			lblType.setVerticalTextPosition(SwingConstants.CENTER);
			lblType.setHorizontalTextPosition(SwingConstants.RIGHT);

			lblType.setOpaque(false);		// make it translucent
			lblType.setFont(theFont);
			lblType.setBackground(new Color(0xCCCCCC));
			lblType.setForeground(Color.black);
			lblType.setEnabled(true);
			lblType.setVisible(true);
		}
		catch (Exception e)
		{
			// Dump errors but try to continue...
			e.printStackTrace();
		}

		try		// jlabelType
		{
			DUPositionComponent(jlabelType, 79,
				42,
        		133, 15, insCont);
			jlabelType.setText("Server Process");

			jlabelType.setVerticalAlignment(SwingConstants.CENTER);
			jlabelType.setHorizontalAlignment(SwingConstants.LEFT);
			jlabelType.setVerticalTextPosition(SwingConstants.CENTER);
			jlabelType.setHorizontalTextPosition(SwingConstants.RIGHT);

			jlabelType.setOpaque(false);		// make it translucent
			jlabelType.setFont(theFont);
			jlabelType.setBackground(new Color(0xCCCCCC));
			jlabelType.setForeground(Color.black);
			jlabelType.setEnabled(true);
			jlabelType.setVisible(true);
		}
		catch (Exception e)
		{
			// Dump errors but try to continue...
			e.printStackTrace();
		}

		try		// jsep_2
		{
			DUPositionComponent(jsep_2, 5,
				67,
         		225, 1, insCont);

			jsep_2.setOpaque(false);		// make it translucent
			jsep_2.setFont(theFont);
			jsep_2.setBackground(Color.white);
			jsep_2.setForeground(new Color(0x666699));
			jsep_2.setEnabled(true);
			jsep_2.setVisible(true);
		}
		catch (Exception e)
		{
			// Dump errors but try to continue...
			e.printStackTrace();
		}

		try		// jlabel
		{
			DUPositionComponent(jlabel, 11,
				81,
        		53, 14, insCont);
			jlabel.setText("Program");

			jlabel.setVerticalAlignment(SwingConstants.CENTER);
			jlabel.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel.setHorizontalTextPosition(SwingConstants.RIGHT);

			jlabel.setOpaque(false);		// make it translucent
			jlabel.setFont(theFont);
			jlabel.setBackground(new Color(0xCCCCCC));
			jlabel.setForeground(Color.black);
			jlabel.setEnabled(true);
			jlabel.setVisible(true);
		}
		catch (Exception e)
		{
			// Dump errors but try to continue...
			e.printStackTrace();
		}

		try		// jlabelProgram
		{
			// No text is set on jlabelProgram, so this value stays empty until other code fills
			// it.
			DUPositionComponent(jlabelProgram, 79,
				81,
        		133, 15, insCont);

			jlabelProgram.setVerticalAlignment(SwingConstants.CENTER);
			jlabelProgram.setHorizontalAlignment(SwingConstants.LEFT);
			jlabelProgram.setVerticalTextPosition(SwingConstants.CENTER);
			jlabelProgram.setHorizontalTextPosition(SwingConstants.RIGHT);

			jlabelProgram.setOpaque(false);		// make it translucent
			jlabelProgram.setFont(theFont);
			jlabelProgram.setBackground(new Color(0xCCCCCC));
			jlabelProgram.setForeground(Color.black);
			jlabelProgram.setEnabled(true);
			jlabelProgram.setVisible(true);
		}
		catch (Exception e)
		{
			// Dump errors but try to continue...
			e.printStackTrace();
		}

		try		// jlabel_3
		{
			DUPositionComponent(jlabel_3, 11,
				100,
        		53, 14, insCont);
			jlabel_3.setText("Login");

			jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);

			jlabel_3.setOpaque(false);		// make it translucent
			jlabel_3.setFont(theFont);
			jlabel_3.setBackground(new Color(0xCCCCCC));
			jlabel_3.setForeground(Color.black);
			jlabel_3.setEnabled(true);
			jlabel_3.setVisible(true);
		}
		catch (Exception e)
		{
			// Dump errors but try to continue...
			e.printStackTrace();
		}

		try		// jlabelLogin
		{
			DUPositionComponent(jlabelLogin, 79,
				100,
        		133, 15, insCont);
			jlabelLogin.setText("sa");

			jlabelLogin.setVerticalAlignment(SwingConstants.CENTER);
			jlabelLogin.setHorizontalAlignment(SwingConstants.LEFT);
			jlabelLogin.setVerticalTextPosition(SwingConstants.CENTER);
			jlabelLogin.setHorizontalTextPosition(SwingConstants.RIGHT);

			jlabelLogin.setOpaque(false);		// make it translucent
			jlabelLogin.setFont(theFont);
			jlabelLogin.setBackground(new Color(0xCCCCCC));
			jlabelLogin.setForeground(Color.black);
			jlabelLogin.setEnabled(true);
			jlabelLogin.setVisible(true);
		}
		catch (Exception e)
		{
			// Dump errors but try to continue...
			e.printStackTrace();
		}

		try		// jlabel_1
		{
			DUPositionComponent(jlabel_1, 11,
				119,
        		53, 14, insCont);
			jlabel_1.setText("Command");

			jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);

			jlabel_1.setOpaque(false);		// make it translucent
			jlabel_1.setFont(theFont);
			jlabel_1.setBackground(new Color(0xCCCCCC));
			jlabel_1.setForeground(Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
		}
		catch (Exception e)
		{
			// Dump errors but try to continue...
			e.printStackTrace();
		}

		try		// jlabelCommand
		{
			DUPositionComponent(jlabelCommand, 79,
				119,
        		133, 15, insCont);
			jlabelCommand.setText("CHECKPOINT SLEEP");

			jlabelCommand.setVerticalAlignment(SwingConstants.CENTER);
			jlabelCommand.setHorizontalAlignment(SwingConstants.LEFT);
			jlabelCommand.setVerticalTextPosition(SwingConstants.CENTER);
			jlabelCommand.setHorizontalTextPosition(SwingConstants.RIGHT);

			jlabelCommand.setOpaque(false);		// make it translucent
			jlabelCommand.setFont(theFont);
			jlabelCommand.setBackground(new Color(0xCCCCCC));
			jlabelCommand.setForeground(Color.black);
			jlabelCommand.setEnabled(true);
			jlabelCommand.setVisible(true);
		}
		catch (Exception e)
		{
			// Dump errors but try to continue...
			e.printStackTrace();
		}

		try		// jlabel_2
		{
			// The Status row sits 24 units below Command, while the rows from Program to Command
			// are 19 units apart.
			DUPositionComponent(jlabel_2, 11,
				143,
        		53, 14, insCont);
			jlabel_2.setText("Status");

			jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);

			jlabel_2.setOpaque(false);		// make it translucent
			jlabel_2.setFont(theFont);
			jlabel_2.setBackground(new Color(0xCCCCCC));
			jlabel_2.setForeground(Color.black);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
		}
		catch (Exception e)
		{
			// Dump errors but try to continue...
			e.printStackTrace();
		}

		try		// jlabelStatus
		{
			DUPositionComponent(jlabelStatus, 79,
				143,
        		133, 15, insCont);
			jlabelStatus.setText("sleeping");

			jlabelStatus.setVerticalAlignment(SwingConstants.CENTER);
			jlabelStatus.setHorizontalAlignment(SwingConstants.LEFT);
			jlabelStatus.setVerticalTextPosition(SwingConstants.CENTER);
			jlabelStatus.setHorizontalTextPosition(SwingConstants.RIGHT);

			jlabelStatus.setOpaque(false);		// make it translucent
			jlabelStatus.setFont(theFont);
			jlabelStatus.setBackground(new Color(0xCCCCCC));
			jlabelStatus.setForeground(Color.black);
			jlabelStatus.setEnabled(true);
			jlabelStatus.setVisible(true);
		}
		catch (Exception e)
		{
			// Dump errors but try to continue...
			e.printStackTrace();
		}

		// Resizable Support

		ResizePercentLayoutForm.setResizePercent(jsep_1,
			new Rectangle(0, 0, 0, 0));
		// Each of the fourteen children is registered with the layout using the same all-zero
		// Rectangle, only after its bounds have been set above.
		ResizePercentLayoutForm.setResizePercent(jlabel1,
			new Rectangle(0, 0, 0, 0));
		ResizePercentLayoutForm.setResizePercent(jProcessName,
			new Rectangle(0, 0, 0, 0));
		ResizePercentLayoutForm.setResizePercent(lblType,
			new Rectangle(0, 0, 0, 0));
		ResizePercentLayoutForm.setResizePercent(jlabelType,
			new Rectangle(0, 0, 0, 0));
		ResizePercentLayoutForm.setResizePercent(jsep_2,
			new Rectangle(0, 0, 0, 0));
		ResizePercentLayoutForm.setResizePercent(jlabel,
			new Rectangle(0, 0, 0, 0));
		ResizePercentLayoutForm.setResizePercent(jlabelProgram,
			new Rectangle(0, 0, 0, 0));
		ResizePercentLayoutForm.setResizePercent(jlabel_3,
			new Rectangle(0, 0, 0, 0));
		ResizePercentLayoutForm.setResizePercent(jlabelLogin,
			new Rectangle(0, 0, 0, 0));
		ResizePercentLayoutForm.setResizePercent(jlabel_1,
			new Rectangle(0, 0, 0, 0));
		ResizePercentLayoutForm.setResizePercent(jlabelCommand,
			new Rectangle(0, 0, 0, 0));
		ResizePercentLayoutForm.setResizePercent(jlabel_2,
			new Rectangle(0, 0, 0, 0));
		ResizePercentLayoutForm.setResizePercent(jlabelStatus,
			new Rectangle(0, 0, 0, 0));

		// Nothing in this method sets the flag to false, so the value returned is always true.
		return ReturnFlag;
	}
	/**
	 * This wraps the old-style Event in the library's AWTEvent and sends it through the same path
	 * processEvent uses.
	 */
	private boolean defaultHandleEvent(Event pbEvent) 
	{
		defaultProcessEvent(new AWTEvent(pbEvent));
		return false; // false allows real window to receive event.
	}
	/**
	 * This calls the superclass directly rather than this.processEvent, so forwarding from
	 * processEvent cannot loop back here.
	 */
	private void defaultProcessEvent(java.awt.AWTEvent pbEvent) 
	{
		// AWT Listeners Processing
		super.processEvent(pbEvent);
	}
	/**
	 * This is synchronized on the page, so two concurrent destroy calls run one after the other.
	 */
	public synchronized boolean destroy() 
	{
		// When this object is a Window it is disposed. Otherwise removeNotify releases its native
		// peer and it stays in its parent.
		if ((Object) this instanceof Window) 
		{
			((Window) (Object) this).dispose();
		} 
		else 
		{
			this.removeNotify();
		}
		if (isMainForm()) 
		{
			// try to force finalize to be called
			System.gc();
			System.runFinalization();
			// System.exit ends the JVM, so return true is reached only when the page is not the
			// main form.
			System.exit(0);
		}
		return true;
	}

	public boolean isMainForm() 
	{
		return __mainForm;
	}
	/**
	 * All AWT events for the page pass through here unchanged to the superclass, so registered
	 * listeners still receive them.
	 */
	public void processEvent(java.awt.AWTEvent pbEvent) 
	{
		defaultProcessEvent(pbEvent);
	}

	/**
	 * Setting this to true makes a later destroy() end the whole application.
	 */
	public void setMainForm(boolean isMainForm) 
	{
		__mainForm = isMainForm;
	}
	private void unhandledEvent(String componentName, String eventName, Object e) 
	{
	}

}	// end ProcessPropGOPage1 class definition
