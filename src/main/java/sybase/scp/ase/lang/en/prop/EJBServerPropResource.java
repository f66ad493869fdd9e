/*
 * Builds a property page of six labelled text fields, five placed directly on the page and one
 * inside a titled, bordered panel, with every position given in dialog units that are converted to
 * pixels from the current font. The constructor calls create, which calls createTheForm; that
 * method sets the font and colours, installs a ResizePercentLayout on both the page and the panel,
 * adds the children, sizes each one through DUPositionComponent and DURectangle, and then
 * registers a resize rectangle for each child. Event handling passes through defaultProcessEvent
 * to the superclass. destroy releases the page and ends the process only when the main-form flag
 * is set.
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

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.ui.ResizePercentLayout;

import sybase.scf.go.GOJPage;


public class EJBServerPropResource extends GOJPage
{
	/**
	 * Read by isMainForm, which destroy checks to decide whether to exit the JVM; it stays false
	 * unless setMainForm(true) is called, so by default destroy only releases this page.
	 */
	protected boolean __mainForm = false; 
	public JLabel jlabel_1 = new JLabel();
	public JTextField jtextf_MaxNumberClient = new JTextField();
	public JLabel jlabel_2 = new JLabel();
	public JTextField jtextf_PoolSize = new JTextField();
	public JLabel jlabel_3 = new JLabel();
	public JTextField jtextf_QueueSize = new JTextField();
	public JLabel jlabel_4 = new JLabel();
	public JTextField jtextf_BufferSize = new JTextField();
	public JLabel jlabel_5 = new JLabel();
	public JTextField jtextf_MaxNumberThread = new JTextField();
	public JPanel jpanel_1 = new JPanel();
	public JLabel jlabel_6 = new JLabel();
	public JTextField jtextf_StackSize = new JTextField();

/**
 * Builds the whole form at construction time; any exception from create is printed to stderr and
 * swallowed, so the caller still receives the page even if building stopped partway.
 */
public	EJBServerPropResource()
		{
		try
			{
			// create this form
			create();
			}

		catch(Exception e)	// All exceptions
			{
			System.err.println(e.toString()+" "+e.getMessage());
			}
		}


/**
 * Converts the dialog-unit box to pixels through DURectangle, then shifts it by the enclosing
 * container's insets. The shift is skipped for the page itself and when i is null, so a child
 * given null panel insets is placed at its raw converted position.
 */
public	void	DUPositionComponent(Component component, int x, int y, int w, int h, Insets i)
	//------------------------------------------------------------------------------------------
	// For the specified component, set its size according to x, y, w, h in DBU units.
	// (i is the insets of the Form or Panel enclosing the component)
	//------------------------------------------------------------------------------------------
		{
		Rectangle rect = this.DURectangle(x, y, w, h);
		if (component != this && i != null)
			{
			rect.x += i.left;
			rect.y += i.top;
			}
		component.setBounds(rect);
		}


/**
 * Maps one horizontal unit to a quarter of the average character width and one vertical unit to a
 * quarter of half the font height. For example, with an average width of 7 and a font height of
 * 15, the box (16,24,133,10) becomes x=28, y=45, w=233 (232.75 rounded) and h=19 (18.75 rounded).
 */
public	Rectangle	DURectangle(int dbuX, int dbuY, int dbuWidth, int dbuHeight)
	//------------------------------------------------------------------------------------------
	// This function returns in pixels a rectangle presented in DBU unit
	//------------------------------------------------------------------------------------------
		{
		int x, y, wd, hg;
		// retrieve uiWidth and avgCharWidth in pixels
		String lf = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

		FontMetrics fm = this.getFontMetrics(this.getFont());
		// The average width is the pixel width of the 52-letter alphabet divided by 52 using
		// integer division, so any fraction is dropped before scaling. When no metrics are
		// available, every value is 0 and the result is an empty rectangle at the origin.
		int uiWidth = fm!=null ? fm.stringWidth(lf) : 0;
		int avgCharWidth = fm!=null ? uiWidth/lf.length() : 0;
		double uiHeight = fm!=null ? fm.getHeight()/2.0 : 0;

		// avgCharWidth * dbuX is multiplied as an int before the division by 4.00 turns it into a
		// double; Math.round then takes the nearest whole pixel.
		x = (int)Math.round(avgCharWidth * dbuX/4.00);
		y = (int)Math.round(uiHeight * dbuY/4.00);

		wd = (int)Math.round(avgCharWidth * dbuWidth/4.00);
		hg = (int)Math.round(uiHeight * dbuHeight/4.00);

		return new Rectangle(x, y, wd, hg);
		}


/**
 * Builds the form by delegating to createTheForm and returns its result; any exception it throws
 * propagates to the caller, which in the constructor means it is printed and ignored.
 */
public boolean 	create() throws Exception
		{
		boolean rtn = true;

		if (rtn)
			rtn = createTheForm();
		
		return rtn;
		}

/**
 * Every component block has its own try, so a failure while setting up one child does not stop the
 * rest from being configured. Exceptions thrown outside those blocks propagate to create.
 */
private	boolean	createTheForm() throws Exception
		{

		// create this form
		boolean ok = true;
		Font font = new Font("Dialog", Font.PLAIN, 12);
		// The font must be set before any DUPositionComponent call, because DURectangle reads
		// this.getFont(); moving this line later would change every pixel size on the form.
		this.setFont(font);
		// The page insets are cloned once here and reused for every direct child, so later changes
		// to the page's insets do not move the children.
		Insets insets = (Insets)this.getInsets().clone();
		
		this.setBackground(new Color(204, 204, 204));
		this.setForeground(Color.black);
		
		ResizePercentLayout rootLayout = new ResizePercentLayout();
		this.setLayout(rootLayout);
		this.add(jlabel_1);
		this.add(jtextf_MaxNumberClient);
		this.add(jlabel_2);
		this.add(jtextf_PoolSize);
		this.add(jlabel_3);
		this.add(jtextf_QueueSize);
		this.add(jlabel_4);
		this.add(jtextf_BufferSize);
		this.add(jlabel_5);
		this.add(jtextf_MaxNumberThread);
		ResizePercentLayout jpanel_1_Layout = new ResizePercentLayout();
		jpanel_1.setLayout(jpanel_1_Layout);
		// The panel is added after the five root rows. Its two children below belong to the panel,
		// so their coordinates are measured from the panel's corner, not the page's.
		this.add(jpanel_1);
		jpanel_1.add(jlabel_6);
		jpanel_1.add(jtextf_StackSize);

		// position the main window
		DUPositionComponent(this, 0, 0, 237, 198, insets);

		// create object instance:  jlabel_1
		try
			{
			// Root rows share one grid: labels at x=16 with width 133, fields at x=155 with width
			// 53, rows at y=24, 45, 67, 91 and 115, and each row 10 units high.
			DUPositionComponent(jlabel_1, 16, 24, 133, 10, insets);
			jlabel_1.setText("Max Number Client Sessions:");
			// The mnemonic, paired with setLabelFor below, lets the keyboard shortcut for 'M' move
			// focus to the linked text field, since a JLabel cannot take focus itself.
			jlabel_1.setDisplayedMnemonic('M');
			jlabel_1.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_1.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_1.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_1.setLabelFor(jtextf_MaxNumberClient);
			jlabel_1.setOpaque(false);
			jlabel_1.setFont(font);
			jlabel_1.setBackground(new Color(204, 204, 204));
			jlabel_1.setForeground(Color.black);
			jlabel_1.setEnabled(true);
			jlabel_1.setVisible(true);
			}
		catch(Exception e)
			{
			e.printStackTrace();
			}

		// create object instance:  jtextf_MaxNumberClient
		try
			{
			DUPositionComponent(jtextf_MaxNumberClient, 155, 24, 53, 10, insets);
			jtextf_MaxNumberClient.setHorizontalAlignment(SwingConstants.LEFT);
			jtextf_MaxNumberClient.setOpaque(true);
			jtextf_MaxNumberClient.setFont(font);
			jtextf_MaxNumberClient.setBackground(Color.white);
			jtextf_MaxNumberClient.setForeground(Color.black);
			jtextf_MaxNumberClient.setEnabled(true);
			jtextf_MaxNumberClient.setVisible(true);
			}
		catch(Exception e)
			{
			e.printStackTrace();
			}

		// create object instance:  jlabel_2
		try
			{
			DUPositionComponent(jlabel_2, 16, 45, 133, 10, insets);
			jlabel_2.setText("Message Pool Size:");
			jlabel_2.setDisplayedMnemonic('P');
			jlabel_2.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_2.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_2.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_2.setLabelFor(jtextf_PoolSize);
			jlabel_2.setOpaque(false);
			jlabel_2.setFont(font);
			jlabel_2.setBackground(new Color(204, 204, 204));
			jlabel_2.setForeground(Color.black);
			jlabel_2.setEnabled(true);
			jlabel_2.setVisible(true);
			}
		catch(Exception e)
			{
			e.printStackTrace();
			}

		// create object instance:  jtextf_PoolSize
		try
			{
			DUPositionComponent(jtextf_PoolSize, 155, 45, 53, 10, insets);
			jtextf_PoolSize.setHorizontalAlignment(SwingConstants.LEFT);
			jtextf_PoolSize.setOpaque(true);
			jtextf_PoolSize.setFont(font);
			jtextf_PoolSize.setBackground(Color.white);
			jtextf_PoolSize.setForeground(Color.black);
			jtextf_PoolSize.setEnabled(true);
			jtextf_PoolSize.setVisible(true);
			}
		catch(Exception e)
			{
			e.printStackTrace();
			}

		// create object instance:  jlabel_3
		try
			{
			DUPositionComponent(jlabel_3, 16, 67, 133, 10, insets);
			jlabel_3.setText("Message Queue Size:");
			jlabel_3.setDisplayedMnemonic('Q');
			jlabel_3.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_3.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_3.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_3.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_3.setLabelFor(jtextf_QueueSize);
			jlabel_3.setOpaque(false);
			jlabel_3.setFont(font);
			jlabel_3.setBackground(new Color(204, 204, 204));
			jlabel_3.setForeground(Color.black);
			jlabel_3.setEnabled(true);
			jlabel_3.setVisible(true);
			}
		catch(Exception e)
			{
			e.printStackTrace();
			}

		// create object instance:  jtextf_QueueSize
		try
			{
			DUPositionComponent(jtextf_QueueSize, 155, 67, 53, 10, insets);
			jtextf_QueueSize.setHorizontalAlignment(SwingConstants.LEFT);
			jtextf_QueueSize.setOpaque(true);
			jtextf_QueueSize.setFont(font);
			jtextf_QueueSize.setBackground(Color.white);
			jtextf_QueueSize.setForeground(Color.black);
			jtextf_QueueSize.setEnabled(true);
			jtextf_QueueSize.setVisible(true);
			}
		catch(Exception e)
			{
			e.printStackTrace();
			}

		// create object instance:  jlabel_4
		try
			{
			DUPositionComponent(jlabel_4, 16, 91, 133, 10, insets);
			jlabel_4.setText("Network Buffer Size:");
			jlabel_4.setDisplayedMnemonic('B');
			jlabel_4.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_4.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_4.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_4.setLabelFor(jtextf_BufferSize);
			jlabel_4.setOpaque(false);
			jlabel_4.setFont(font);
			jlabel_4.setBackground(new Color(204, 204, 204));
			jlabel_4.setForeground(Color.black);
			jlabel_4.setEnabled(true);
			jlabel_4.setVisible(true);
			}
		catch(Exception e)
			{
			e.printStackTrace();
			}

		// create object instance:  jtextf_BufferSize
		try
			{
			DUPositionComponent(jtextf_BufferSize, 155, 91, 53, 10, insets);
			jtextf_BufferSize.setHorizontalAlignment(SwingConstants.LEFT);
			jtextf_BufferSize.setOpaque(true);
			jtextf_BufferSize.setFont(font);
			jtextf_BufferSize.setBackground(Color.white);
			jtextf_BufferSize.setForeground(Color.black);
			jtextf_BufferSize.setEnabled(true);
			jtextf_BufferSize.setVisible(true);
			}
		catch(Exception e)
			{
			e.printStackTrace();
			}

		// create object instance:  jlabel_5
		try
			{
			DUPositionComponent(jlabel_5, 16, 115, 133, 10, insets);
			jlabel_5.setText("Max Number Threads:");
			jlabel_5.setDisplayedMnemonic('T');
			jlabel_5.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_5.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_5.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_5.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_5.setLabelFor(jtextf_MaxNumberThread);
			jlabel_5.setOpaque(false);
			jlabel_5.setFont(font);
			jlabel_5.setBackground(new Color(204, 204, 204));
			jlabel_5.setForeground(Color.black);
			jlabel_5.setEnabled(true);
			jlabel_5.setVisible(true);
			}
		catch(Exception e)
			{
			e.printStackTrace();
			}

		// create object instance:  jtextf_MaxNumberThread
		try
			{
			DUPositionComponent(jtextf_MaxNumberThread, 155, 115, 53, 10, insets);
			jtextf_MaxNumberThread.setHorizontalAlignment(SwingConstants.LEFT);
			jtextf_MaxNumberThread.setOpaque(true);
			jtextf_MaxNumberThread.setFont(font);
			jtextf_MaxNumberThread.setBackground(Color.white);
			jtextf_MaxNumberThread.setForeground(Color.black);
			jtextf_MaxNumberThread.setEnabled(true);
			jtextf_MaxNumberThread.setVisible(true);
			}
		catch(Exception e)
			{
			e.printStackTrace();
			}

		// insets of jpanel_1, used to place its children
		Insets panelInsets = null;

		// create object instance:  jpanel_1
		try
			{
			// The panel spans x 5–229 and y 10–159 in page units, which covers the whole area used
			// by the five root rows (x 16–208, y 24–125).
			DUPositionComponent(jpanel_1, 5, 10, 224, 149, insets);
			// The title uses an 8-point font, smaller than the 12-point form font, and is drawn on
			// a one-pixel black line border.
			jpanel_1.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.black, 1), "Resources", TitledBorder.LEFT, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 8), Color.black));
			jpanel_1.setOpaque(true);
			jpanel_1.setFont(font);
			jpanel_1.setBackground(new Color(204, 204, 204));
			jpanel_1.setForeground(Color.black);
			jpanel_1.setEnabled(true);
			jpanel_1.setVisible(true);
			// The panel insets are read only after the titled border is set, because the border
			// determines them. If this block throws earlier, panelInsets stays null and the
			// panel's children get no inset offset.
			panelInsets = jpanel_1.getInsets();
			}
		catch(Exception e)
			{
			e.printStackTrace();
			}

		// create object instance:  jlabel_6
		try
			{
			// The Stack Size row sits at panel-relative y=122, with its field at x=147 rather than
			// the root rows' 155.
			DUPositionComponent(jlabel_6, 7, 122, 91, 10, panelInsets);
			jlabel_6.setText("Stack Size:");
			jlabel_6.setDisplayedMnemonic('S');
			jlabel_6.setVerticalAlignment(SwingConstants.CENTER);
			jlabel_6.setHorizontalAlignment(SwingConstants.LEFT);
			jlabel_6.setVerticalTextPosition(SwingConstants.CENTER);
			jlabel_6.setHorizontalTextPosition(SwingConstants.RIGHT);
			jlabel_6.setLabelFor(jtextf_StackSize);
			jlabel_6.setOpaque(false);
			jlabel_6.setFont(font);
			jlabel_6.setBackground(new Color(204, 204, 204));
			jlabel_6.setForeground(Color.black);
			jlabel_6.setEnabled(true);
			jlabel_6.setVisible(true);
			}
		catch(Exception e)
			{
			e.printStackTrace();
			}

		// create object instance:  jtextf_StackSize
		try
			{
			DUPositionComponent(jtextf_StackSize, 147, 122, 53, 10, panelInsets);
			jtextf_StackSize.setHorizontalAlignment(SwingConstants.LEFT);
			jtextf_StackSize.setOpaque(true);
			jtextf_StackSize.setFont(font);
			jtextf_StackSize.setBackground(Color.white);
			jtextf_StackSize.setForeground(Color.black);
			jtextf_StackSize.setEnabled(true);
			jtextf_StackSize.setVisible(true);
			}
		catch(Exception e)
			{
			e.printStackTrace();
			}

		// assign resize information
		rootLayout.setResizePercent(jlabel_1, new Rectangle(0, 0, 0, 0));
		rootLayout.setResizePercent(jtextf_MaxNumberClient, new Rectangle(0, 0, 0, 0));
		rootLayout.setResizePercent(jlabel_2, new Rectangle(0, 0, 0, 0));
		rootLayout.setResizePercent(jtextf_PoolSize, new Rectangle(0, 0, 0, 0));
		rootLayout.setResizePercent(jlabel_3, new Rectangle(0, 0, 0, 0));
		rootLayout.setResizePercent(jtextf_QueueSize, new Rectangle(0, 0, 0, 0));
		rootLayout.setResizePercent(jlabel_4, new Rectangle(0, 0, 0, 0));
		rootLayout.setResizePercent(jtextf_BufferSize, new Rectangle(0, 0, 0, 0));
		rootLayout.setResizePercent(jlabel_5, new Rectangle(0, 0, 0, 0));
		rootLayout.setResizePercent(jtextf_MaxNumberThread, new Rectangle(0, 0, 0, 0));
		rootLayout.setResizePercent(jpanel_1, new Rectangle(0, 0, 0, 0));
		// The panel's children are registered with the panel's own layout, because each
		// ResizePercentLayout manages only the children of the container it is installed on.
		jpanel_1_Layout.setResizePercent(jlabel_6, new Rectangle(0, 0, 0, 0));
		jpanel_1_Layout.setResizePercent(jtextf_StackSize, new Rectangle(0, 0, 0, 0));
		// ok is never changed above, so the form reports success whenever this line is reached.
		return ok;
		}

private	void	unhandledEvent(String eventSource, String eventType, Object event)
		{
		// called when an event is encountered that is not handled in code
		}

/**
 * Wraps the old-style Event in the library's AWTEvent, which is passed on as a java.awt.AWTEvent.
 * The method always returns false.
 */
private	boolean	defaultHandleEvent(Event event)
		{
		// default handling of pre-java 1.1 events
		defaultProcessEvent((new AWTEvent(event)));
		return false;
		}

/**
 * Calls super.processEvent directly, bypassing this class's processEvent override; this is why
 * processEvent can forward here without looping back on itself.
 */
private	void	defaultProcessEvent(java.awt.AWTEvent awtEvent)
		{
		// default processing of java 1.1 events
		super.processEvent(awtEvent);
		}


/**
 * The cast through Object lets the instanceof Window test compile whatever GOJPage's superclasses
 * are; a window is disposed, and any other component has its native peer released.
 */
public synchronized boolean	destroy()
		{
		// free all external resources, allocate no new resources during this phase
		// returns true if the destroy phase was completed successfully
		if ((Object)this instanceof Window)
			{
			((Window)(Object)this).dispose();
			}
		else
			{
			removeNotify();
			}

		// For the main form, this runs garbage collection and finalization, then calls
		// System.exit(0), so the return below is reached only for other forms.
		if (this.isMainForm())
			{
			// get garbage collected
			System.gc();
			System.runFinalization();
			System.exit(0);
			}
		return true;
		}


public	boolean	isMainForm()
		{
		return __mainForm;
		}


/**
 * Every incoming event is routed through defaultProcessEvent to the superclass's handling, so this
 * override adds no behaviour of its own.
 */
public	void processEvent(java.awt.AWTEvent awtEvent)
		{
		defaultProcessEvent(awtEvent);
		}


/**
 * Must be called with true before destroy for destroy to terminate the process.
 */
public	void setMainForm(boolean mainForm)
		{
		__mainForm = mainForm;
		}
}
