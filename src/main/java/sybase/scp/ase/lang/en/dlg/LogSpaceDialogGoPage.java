/*
 * Builds a panel with a read-only message, a scroll pane and a Close button, sized in dialog units
 * scaled from the panel font. The constructor calls create, which calls createTheForm. That method
 * installs a ResizePercentLayout, adds the three components, and sets their bounds through
 * DUPositionComponent and DURectangle. It then registers each component with the layout. Each
 * component is configured in its own try block, so a failure is printed and the rest are still
 * built. The __mainForm flag decides whether destroy also ends the JVM.
 */
package sybase.scp.ase.lang.en.dlg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class LogSpaceDialogGoPage extends GOJPage
{
	/**
	 * When true, destroy exits the process after releasing the panel.
	 */
	protected boolean __mainForm 												= false;
	public JTextArea jtexta_1 																= new JTextArea();
	public JScrollPane scroller 															= new JScrollPane();
	public JButton closeButton 																= new JButton();

	public LogSpaceDialogGoPage()
	{
	  try
		{
		  create();
		}
		catch(Exception E)
		{
		  System.err.println(E.toString() + " " + E.getMessage());
		}
	}
	/**
	 * Children are offset by the panel insets; the panel itself is not.
	 */
	public  void DUPositionComponent(Component component, int x, int y, int width, int height, Insets insets)
	{
		Rectangle DBU = DURectangle(x,y,width,height);
		if (component != this && insets != null) {
					DBU.x += insets.left;
					DBU.y += insets.top;
			}
		component.setBounds(DBU);
	}
	/**
	 * Uses the same scale as the log-on form. At 7 pixels per character and a font height of 16,
	 * the 350 by 128 unit panel becomes round(7*350/4) = 613 by round(8*128/4) = 256 pixels.
	 */
	public  Rectangle DURectangle(int x, int y, int width, int height)
	{
		String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = this.getFontMetrics(this.getFont());
		double stringWidth = fm != null ? fm.stringWidth(alphabet)/alphabet.length() : 0;
		double stringHeight = fm != null ? fm.getHeight()/2.0d : 0d;
		return new Rectangle((int) Math.round(stringWidth * x / 4d), (int) Math.round(stringHeight * y / 4d), (int) Math.round(stringWidth * width / 4d), (int) Math.round(stringHeight * height / 4d));
	}
	public boolean create() throws Exception
	{
		boolean success = true ;
		success &= createTheForm();

		return success;
	}
	/**
	 * The font is set first because the dialog-unit scale is read from it.
	 */
	private boolean createTheForm() throws Exception
	{
		Font DialogInput_plain_12 = new Font("Dialog",Font.PLAIN,12);
		this.setFont(DialogInput_plain_12);
		boolean success = true;

		Insets insets;
		insets = (Insets)this.getInsets().clone() ; 

		Color form_bgColor ;
		form_bgColor = new Color(204,204,204);
		;
		this.setBackground(form_bgColor);

	 	Color form_fgColor ;
		form_fgColor = Color.black;
		;
		this.setForeground(form_fgColor);

		ResizePercentLayout resizePercentLayout1 = new ResizePercentLayout();
		// The same layout instance is kept in a local so each component can be registered with it
		// at the end of this method.
		this.setLayout(resizePercentLayout1) ;


		this.add(jtexta_1);
		this.add(scroller);
		this.add(closeButton);

		DUPositionComponent(this,0,0,350,128, insets);

		try /*jtexta_1*/
		{
			DUPositionComponent(jtexta_1,11,5,320,14, insets);

			jtexta_1.setText("The following displays the usage of the log space for the databases on this server:");
			// The text area is read-only and not opaque, so it reads as a message on the panel
			// background.
			jtexta_1.setEditable(false);
			jtexta_1.setOpaque(false);

			jtexta_1.setFont(DialogInput_plain_12);

			Color jtexta_1_bgColor ;
			jtexta_1_bgColor = Color.white;
			;
			jtexta_1.setBackground(jtexta_1_bgColor);

			Color jtexta_1_fgColor ;
			jtexta_1_fgColor = Color.black;
			;
			jtexta_1.setForeground(jtexta_1_fgColor);

			jtexta_1.setEnabled(true);

			jtexta_1.setVisible(true);
		}
		catch (Exception EXP_jtexta_1)
		{
			EXP_jtexta_1.printStackTrace() ;
		}

		try /*scroller*/
		{
			// The scroll pane sits directly below the message at y = 19 and takes 86 of the
			// panel's 128 units of height.
			DUPositionComponent(scroller,11,19,320,86, insets);

			// Scroll bars appear only when content exceeds the viewport.
			scroller.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			scroller.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scroller.setOpaque(false);

			scroller.setFont(DialogInput_plain_12);

			Color scroller_bgColor ;
			scroller_bgColor = new Color(204,204,204);
			;
			scroller.setBackground(scroller_bgColor);

			Color scroller_fgColor ;
			scroller_fgColor = Color.black;
			;
			scroller.setForeground(scroller_fgColor);

			scroller.setEnabled(true);

			scroller.setVisible(true);
			Insets scrollerInsets = scroller.getInsets();
		}
		catch (Exception EXP_scroller)
		{
			EXP_scroller.printStackTrace() ;
		}

		try /*closeButton*/
		{
			// The Close button is anchored near the bottom right, ending at x = 331 units like the
			// two areas above it.
			DUPositionComponent(closeButton,251,110,80,10, insets);

			closeButton.setHorizontalAlignment(SwingConstants.CENTER);
			closeButton.setText("Close");
			closeButton.setVerticalAlignment(SwingConstants.CENTER);
			closeButton.setHorizontalAlignment(SwingConstants.CENTER);
			closeButton.setVerticalTextPosition(SwingConstants.CENTER);
			closeButton.setHorizontalTextPosition(SwingConstants.RIGHT);
			closeButton.setMnemonic('C');
			closeButton.setMargin(new Insets(2,14,2,14));
			closeButton.setOpaque(true);

			Font closeButton_fl = new Font("Dialog",Font.BOLD,12);
			closeButton.setFont(closeButton_fl);

			Color closeButton_bgColor ;
			closeButton_bgColor = new Color(204,204,204);
			;
			closeButton.setBackground(closeButton_bgColor);

			Color closeButton_fgColor ;
			closeButton_fgColor = Color.black;
			;
			closeButton.setForeground(closeButton_fgColor);

			closeButton.setEnabled(true);

			closeButton.setVisible(true);
		}
		catch (Exception EXP_closeButton)
		{
			EXP_closeButton.printStackTrace() ;
		}

		// Registration happens after all bounds are set, with the same rectangle values for all
		// three components.
		resizePercentLayout1.setResizePercent(jtexta_1,new Rectangle(0,0,0,0));
		resizePercentLayout1.setResizePercent(scroller,new Rectangle(0,0,0,0));
		resizePercentLayout1.setResizePercent(closeButton,new Rectangle(0,0,0,0));
		return success;
	}

	private  boolean defaultHandleEvent(Event event)
	{
		defaultProcessEvent(new AWTEvent(event)) ;
		return false;
	}
	private  void defaultProcessEvent(java.awt.AWTEvent E)
	{
		super.processEvent(E) ;
	}
	/**
	 * Disposes a Window or calls removeNotify otherwise. For the main form it then runs garbage
	 * collection and finalization and calls System.exit(0).
	 */
	public synchronized boolean destroy()
	{
		if (((Object)this) instanceof Window)
		{
			((Window)(Object)this).dispose();
		}
		else
		{
			this.removeNotify();
		}
		if(isMainForm())
		{
			System.gc();
			System.runFinalization();
			System.exit(0);
		}
		return true;
	}
	public  boolean isMainForm()
	{
		return __mainForm ;
	}
	public  void processEvent(java.awt.AWTEvent E)
	{
		defaultProcessEvent(E) ;
	}
	public  void setMainForm(boolean mainForm)
	{
		__mainForm = mainForm ;
	}
	private  void unhandledEvent(String componentType, String event, Object component)
	{
	}
}
