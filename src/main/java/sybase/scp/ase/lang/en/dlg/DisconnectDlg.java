/*
 * Builds a fixed-size Swing page listing connections: a "Connections:" caption over a scroll pane,
 * with Disconnect and Cancel buttons to its right. It works the same way as DatabaseWizDDNewSize.
 * The constructor calls create; createTheForm sets the font, adds the four children, places each
 * one in dialog units that are converted to pixels from the font's metrics, and registers them
 * with a ResizePercentLayout. destroy releases the page and exits the JVM when setMainForm(true)
 * was called.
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

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class DisconnectDlg extends GOJPage {

	/**
	 * When true, destroy exits the JVM; false unless setMainForm changes it.
	 */
	protected	boolean			__mainForm = false;

	public 	JLabel jlabel_1        =	new JLabel();
	public 	JScrollPane jscroller        =	new JScrollPane();
	public 	JButton jcb_Disconnect    =	new JButton();
	public 	JButton jcb_Cancel =	new JButton();

	/**
	 * Exceptions from building the form are printed to standard error and not rethrown.
	 */
	public DisconnectDlg() {
		try {
			create();

			} catch(Exception ex) {
				System.err.println(ex.toString() + " " + ex.getMessage());
			}
		}


	/**
	 * Children are offset by the form's left and top insets; the form itself (comp == this) or
	 * null insets get no offset.
	 */
	public void DUPositionComponent(Component comp, int x, int y, int width, int height, Insets insets) {
		Rectangle r = DURectangle(x, y, width, height);
		if( (comp != this) && (insets != null) ) {
			r.x += insets.left;
			r.y += insets.top;
		}
		comp.setBounds(r);
	}


	/**
	 * Example: letters 312 px wide give hunit 6, so width 107 becomes round(160.5) = 161 px; a 12
	 * px line height gives vunit 6, so the page height of 136 becomes 204 px. Missing metrics
	 * leave every value at 0.
	 */
	public Rectangle DURectangle(int x, int y, int width, int height) {

		String tmp = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		double hunit = 0;
		double vunit = 0;
		FontMetrics fontMetrics = getFontMetrics(getFont());
		if(fontMetrics != null) {
			// Integer division truncates the average letter width to a whole number before it
			// becomes a double.
			hunit = fontMetrics.stringWidth(tmp) / tmp.length();
		}
		if(fontMetrics != null) {
			vunit = fontMetrics.getHeight() / 2.00;
		}
		return new Rectangle( (int) Math.round(hunit * x / 4), (int) (Math.round(vunit * y / 4)), (int)(Math.round(hunit * width / 4)), (int) (Math.round(vunit * height / 4)) );

	}


    public boolean create() throws Exception {
		boolean result;
		result = true;
		result = result && createTheForm();
		return result;
		}

   /**
    * The font is set before any positioning because DURectangle measures getFont(). Returns true
    * unless an exception escapes; per-child failures are printed and skipped.
    */
   private boolean createTheForm() throws Exception {
      Font myFont;
      myFont = new Font("Dialog",0,12);
      setFont(myFont);
      boolean result = true;
      Insets formInsets = (Insets) getInsets().clone();
      setBackground(new Color(204,204,204));
      setForeground(Color.black);
        ResizePercentLayout rpl = new ResizePercentLayout();		
      setLayout(rpl);

		add( jlabel_1  );
		add( jscroller  );
		add( jcb_Disconnect );
		add( jcb_Cancel );

	// Sizes the page itself to 196 by 136 dialog units.
	DUPositionComponent( this, 0, 0, 196, 136, formInsets);	

	 // jlabel_1       
	try {
      DUPositionComponent( jlabel_1, 11, 10, 165, 14, formInsets);	
		jlabel_1.setText("Connections:");
		jlabel_1.setVerticalAlignment(AbstractButton.CENTER);
		jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
		jlabel_1.setVerticalTextPosition(AbstractButton.CENTER);
		jlabel_1.setHorizontalTextPosition(AbstractButton.RIGHT);
		jlabel_1.setOpaque(false);
		jlabel_1.setFont(myFont);
		jlabel_1.setBackground(new Color(204,204,204));
		jlabel_1.setForeground(Color.black);
      jlabel_1.setEnabled(true);
      jlabel_1.setVisible(true);
	}
	 catch(Exception e) {
	   e.printStackTrace();
	}

	// The scroll pane uses the same plain 12-point Dialog font as the rest of the page.
	Font jscroller_Font = myFont;
    javax.swing.border.Border jscroller_Border = null;

	 // jscroller 
	try {
      // Spans x 11 to 118, so the buttons at x 123 sit 5 units to its right.
      DUPositionComponent( jscroller, 11, 24, 107, 96, formInsets);	
		// Scroll bars show only when the content exceeds the viewport in that direction.
		jscroller.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		jscroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		jscroller.setOpaque(false);
		jscroller.setFont(jscroller_Font);
		jscroller.setBackground(new Color(204,204,204));
		jscroller.setForeground(Color.black);
      jscroller.setEnabled(true);
      jscroller.setVisible(true);
		Insets jscroller_Insets = jscroller.getInsets();
	}
	
	 catch(Exception e) {
	   e.printStackTrace();
	}

	 // jcb_Disconnect      
	try {
      DUPositionComponent( jcb_Disconnect, 123, 29, 69, 14, formInsets);	
		jcb_Disconnect.setHorizontalAlignment( SwingConstants.CENTER );
		jcb_Disconnect.setText("Disconnect");
		jcb_Disconnect.setVerticalAlignment(AbstractButton.CENTER);
		jcb_Disconnect.setHorizontalAlignment(SwingConstants.CENTER);
		jcb_Disconnect.setVerticalTextPosition(AbstractButton.CENTER);
		jcb_Disconnect.setHorizontalTextPosition(AbstractButton.RIGHT);
		// Alt+D activates Disconnect.
		jcb_Disconnect.setMnemonic('D');
		jcb_Disconnect.setMargin(new Insets(2, 14, 2, 14));	
		jcb_Disconnect.setOpaque(true);
		jcb_Disconnect.setFont(new Font("Dialog", Font.BOLD, 12));
		jcb_Disconnect.setBackground(new Color(204,204,204));
		jcb_Disconnect.setForeground(Color.black);
      jcb_Disconnect.setEnabled(true);
      jcb_Disconnect.setVisible(true);
	}
	 catch(Exception e) {
	   e.printStackTrace();
	}

	 // jcb_Cancel 
	try {
      DUPositionComponent( jcb_Cancel, 123, 53, 69, 14, formInsets);	
		jcb_Cancel.setHorizontalAlignment( SwingConstants.CENTER );
		jcb_Cancel.setText("Cancel");
		jcb_Cancel.setVerticalAlignment(AbstractButton.CENTER);
		jcb_Cancel.setHorizontalAlignment(SwingConstants.CENTER);
		jcb_Cancel.setVerticalTextPosition(AbstractButton.CENTER);
		jcb_Cancel.setHorizontalTextPosition(AbstractButton.RIGHT);
		jcb_Cancel.setMnemonic('C');
		jcb_Cancel.setMargin(new Insets(2, 14, 2, 14));	
		jcb_Cancel.setOpaque(true);
		jcb_Cancel.setFont(new Font("Dialog", Font.BOLD, 12));
		jcb_Cancel.setBackground(new Color(204,204,204));
		jcb_Cancel.setForeground(Color.black);
      jcb_Cancel.setEnabled(true);
      jcb_Cancel.setVisible(true);
	}
	 catch(Exception e) {
	   e.printStackTrace();
	}

		// Registers all four children with the layout, each with the same zero rectangle.
		rpl.setResizePercent( jlabel_1  , new Rectangle(0,0,0,0) );
		rpl.setResizePercent( jscroller  , new Rectangle(0,0,0,0) );
		rpl.setResizePercent( jcb_Disconnect , new Rectangle(0,0,0,0) );
		rpl.setResizePercent( jcb_Cancel , new Rectangle(0,0,0,0) );

      return( result );
      }


	 private boolean defaultHandleEvent(Event evt) {
			defaultProcessEvent(new AWTEvent(evt));
			return false;
		}

	 /**
	  * Goes to the superclass so the processEvent override does not recurse.
	  */
	 private void defaultProcessEvent(java.awt.AWTEvent evt) {
			super.processEvent(evt);
		}

	 /**
	  * Disposes a Window, otherwise calls removeNotify. For a main form it then calls
	  * System.exit(0), so true is returned only for non-main forms.
	  */
	 public synchronized boolean destroy() {
			if((Object) this instanceof Window) {
				((Window) (Object) this).dispose();
				}
			else {
				removeNotify();
				}
			if(isMainForm() ) {
				System.gc();
				System.runFinalization();
				System.exit(0);
				}
			return true;
			}


		public boolean isMainForm() {
			return( __mainForm);
			}


		private void unhandledEvent(String eventType, String eventName, Object eventSource) {
			}

		public void processEvent(java.awt.AWTEvent event) {
			defaultProcessEvent(event);
			}


		/**
		 * Passing true makes a later destroy call exit the JVM.
		 */
		public void setMainForm( boolean mainForm) {
			__mainForm = mainForm;
			}



}
