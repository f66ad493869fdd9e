/*
 * Builds a fixed-size selection page with a title label, a scroll pane on the left, and OK and
 * Cancel buttons stacked to its right. The constructor creates the four components and calls
 * create. create runs createTheForm, which sets the page font and then places each component in
 * dialog units through DUPositionComponent and DURectangle. The scroll pane gets no view in this
 * class, and no listeners are attached. destroy terminates the JVM after releasing the page when
 * setMainForm(true) was called.
 */
package sybase.scp.ase.lang.en.dlg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;

public class SelectionDlg extends GOJPage
{	
	/**
	 * Set only through setMainForm; decides whether destroy ends the JVM.
	 */
	protected boolean __mainForm;
	public JLabel titleLabel;
	public JScrollPane scroller;
	public JButton okButton;
	public JButton cancelButton;
	
	/**
	 * Any exception escaping create is printed to System.err, and construction still completes.
	 */
	public SelectionDlg() 
	{
		__mainForm = false;
		titleLabel = new JLabel();
		scroller = new JScrollPane();
		okButton = new JButton();
		cancelButton = new JButton();
		try
                {
			create();
		}
		catch(Exception exception) 
		{
			System.err.println((new StringBuffer(String.valueOf(exception.toString()))).append(" ").append( exception.getMessage()).toString());
		}
	}	

	public void DUPositionComponent(Component comp, int i, int j, int k, int l, Insets insets) 
	{
		Rectangle rect = DURectangle(i, j, k, l);
		// Only children get the inset offset; the page's own bounds stay relative to its parent.
		if (comp != this)
		{			
			if (insets != null) 
			{
				rect.x += insets.left;
				rect.y += insets.top;
			}	
		}
			
		comp.setBounds(rect);
	}	

	// Converts dialog units (a quarter of the average character width, an eighth of the font height) to pixels.
	public Rectangle DURectangle(int x, int y, int width, int height) 
	{
		String DATA_ALPHABET_STR = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
		FontMetrics fm = getFontMetrics(getFont());
		// Integer division truncates the average width. With an average of 7 and a height of 16,
		// the scroller at (11, 24, 123, 86) maps to x 19, y 48, width round(861/4)=215 and height
		// 172.
		double avgCharWidth = fm != null ? fm.stringWidth(DATA_ALPHABET_STR) / DATA_ALPHABET_STR.length() : 0;
		double avgCharHeight = fm != null ? fm.getHeight() / 2D : 0.0D;
		return new Rectangle((int) Math.round((avgCharWidth * (double) x) / 4D),
			(int) Math.round((avgCharHeight * (double) y) / 4D),
			(int) Math.round((avgCharWidth * (double) width) / 4D),
			(int) Math.round((avgCharHeight * (double) height) / 4D));
	}

	public boolean create() throws Exception 
	{
		return true && createTheForm();
	}                              

	private boolean createTheForm() throws Exception
	{
		Font font = new Font("Dialog", 0, 12);
		// The font must be set before positioning, because DURectangle measures it.
		setFont(font);
		boolean result = true;
		Insets insets = (Insets) getInsets().clone();
		setBackground(new Color(204, 204, 204));
		setForeground(Color.black);
		ResizePercentLayout layout = new ResizePercentLayout();
		setLayout(layout);
		add(titleLabel);
		add(scroller);
		add(okButton);
		add(cancelButton);
		// The page is 213 by 120 dialog units; the scroller spans y 24 to 110, which leaves a
		// 10-unit bottom margin.
		DUPositionComponent(((Component) (this)), 0, 0, 213, 120, insets);
		
		try
		{
			DUPositionComponent(titleLabel, 11, 10, 187, 10, insets);
			titleLabel.setText("some title");
			titleLabel.setVerticalAlignment(0);
			titleLabel.setHorizontalAlignment(2);
			titleLabel.setVerticalTextPosition(0);
			titleLabel.setHorizontalTextPosition(4);
			titleLabel.setOpaque(false);
			titleLabel.setFont(font);
			titleLabel.setBackground(new Color(204, 204, 204));
			titleLabel.setForeground(Color.black);
			titleLabel.setEnabled(true);
			titleLabel.setVisible(true);
		} 
		catch(Exception exception)
                {
			exception.printStackTrace();
		}
		Font font1 = font;
		Container container = null;
		try
		{
			DUPositionComponent(scroller, 11, 24, 123, 86, insets);
			// 20 and 30 are the AS_NEEDED policies, so scrollbars appear only when the view
			// outgrows the area.
			scroller.setVerticalScrollBarPolicy(20);
			scroller.setHorizontalScrollBarPolicy(30);
			scroller.setOpaque(false);
			scroller.setFont(font1);
			scroller.setBackground(new Color(204, 204, 204));
			scroller.setForeground(Color.black);
			scroller.setEnabled(true);
			scroller.setVisible(true);
			((Container) (scroller)).getInsets();
		} 
		catch(Exception exception1)
                {
			exception1.printStackTrace();
		}
		try
		{
			// The buttons form a column at x=144, just past the scroller's right edge at 134. OK
			// is level with the scroller top and Cancel is 24 units lower.
			DUPositionComponent(okButton, 144, 24, 64, 14, insets);
			okButton.setHorizontalAlignment(0);
			okButton.setText("OK");
			okButton.setVerticalAlignment(0);
			okButton.setHorizontalAlignment(0);
			okButton.setVerticalTextPosition(0);
			okButton.setHorizontalTextPosition(4);
			okButton.setMnemonic('O');
			okButton.setMargin(new Insets(2, 14, 2, 14));
			okButton.setOpaque(true);
			okButton.setFont(new Font("Dialog", 1, 12));
			okButton.setBackground(new Color(204, 204, 204));
			okButton.setForeground(Color.black);
			okButton.setEnabled(true);
			okButton.setVisible(true);
		} 
		catch(Exception exception2)
                {
			exception2.printStackTrace();
		}
		try
		{
			DUPositionComponent(cancelButton, 144, 48, 64, 14, insets);
			cancelButton.setHorizontalAlignment(0);
			cancelButton.setText("Cancel");
			cancelButton.setVerticalAlignment(0);
			cancelButton.setHorizontalAlignment(0);
			cancelButton.setVerticalTextPosition(0);
			cancelButton.setHorizontalTextPosition(4);
			cancelButton.setMnemonic('C');
			cancelButton.setMargin(new Insets(2, 14, 2, 14));
			cancelButton.setOpaque(true);
			cancelButton.setFont(new Font("Dialog", 1, 12));
			cancelButton.setBackground(new Color(204, 204, 204));
			cancelButton.setForeground(Color.black);
			cancelButton.setEnabled(true);
			cancelButton.setVisible(true);
		} 
		catch(Exception exception3)
                {
			exception3.printStackTrace();
		}
		layout.setResizePercent(titleLabel, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(scroller, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(okButton, new Rectangle(0, 0, 0, 0));
		layout.setResizePercent(cancelButton, new Rectangle(0, 0, 0, 0));
		return result;
	}
 
	/**
	 * Wraps an old-style Event, hands it to the superclass handler and always returns false.
	 */
	private boolean defaultHandleEvent(Event event) 
	{
		defaultProcessEvent(new AWTEvent(event));
		return false;
    }
	
	private void unhandledEvent(String id, String inst, Object source) 
	{
    }                       
	
	/**
	 * Calls super directly so the forwarding processEvent override does not recurse.
	 */
	private void defaultProcessEvent(java.awt.AWTEvent evt) 
	{
        super.processEvent(evt);
    }    

	/**
	 * Disposes a Window or removes the peer of any other component. It then exits with status 0
	 * only for a main form and otherwise returns true.
	 */
	public synchronized boolean destroy() 
	{
	    if ((Object) this instanceof Window)
        {
	       ((Window) (Object) this).dispose();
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

	public void processEvent(java.awt.AWTEvent evt) 
	{
		defaultProcessEvent(evt);
	}

	public void setMainForm(boolean flag) 
	{
		__mainForm = flag;
	}
}
