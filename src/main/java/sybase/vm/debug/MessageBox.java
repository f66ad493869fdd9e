/*
 * Shows a modal dialog with a read-only text and an OK button, built and opened by the static
 * Message helper. Message stores the title and text, then create lays out the dialog in font-based
 * units, copies them into the widgets and shows it. Because the dialog is modal, that call blocks
 * until the dialog is destroyed by a key press, the OK button or the close box. Focus then returns
 * to the parent frame.
 */
package sybase.vm.debug;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.TextArea;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import zalroto.powerj.event.AWTEvent;
import zalroto.powerj.event.EventData;

import sybase.vm.debugapi.DebugMessages;

class MessageBox extends Dialog implements KeyListener,WindowListener,ActionListener
{
   
   /**
    * Every event is routed through defaultProcessEvent to the Dialog's processEvent, so the
    * registered listeners still run.
    */
   public void processEvent(java.awt.AWTEvent event)
   {
      defaultProcessEvent(event);
   }

   public void unhandledEvent(String listenerName, String methodName, Object event)
   {
   }

    // end of boilerplate
   public static void Message(Frame parent,String title,String message)
   {
       // The fields must be set before create, because MessageBox_objectCreated copies them into
       // the title and the text area.
       MessageBox m =new MessageBox(parent);
       m._title = title;
       m._message = message;
       try
       {   
           // create ends by showing the modal dialog, so this call returns only after the dialog
           // has been closed.
           m.create();
       }
       catch(Exception e)
       {
           // creation errors are ignored
           ; 
       }
       parent.requestFocus();
   }
   String _message;
   String _title;

   public Container getContentPane()
   {
      return this;
   }

    /**
     * Same font-unit conversion as in Locals. With letters 7 px wide on average and a 16 px line,
     * the dialog's (12,11,205,147) gives x=21, y=22, w=round(358.75)=359 and h=294.
     */
    public Rectangle DURectangle(int x, int y, int w, int h)
    {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        FontMetrics fm = getFontMetrics(getFont());
        double fw = fm != null? fm.stringWidth(alphabet) / alphabet.length(): 0;
        double fh = fm != null? fm.getHeight() / 2.0: 0;
        return new Rectangle((int)Math.round(fw *x/4.0), (int)Math.round(fh * y /4.0), (int)Math.round(fw * w/4.0), (int)Math.round(fh * h /4.0));
    }

    public void DUPositionComponent(Component comp, int x, int y, int w, int h, Insets formInsets)
    {
        Rectangle rect = DURectangle(x,y,w,h);
        // Null insets leave the converted rectangle as it is.
        if (comp != this && formInsets != null)
        {
            rect.x += formInsets.left;
            rect.y += formInsets.top;
        }
        if (comp == this && formInsets != null)
        {
            rect.width += formInsets.left + formInsets.right;
            rect.height += formInsets.top + formInsets.bottom;
        }
        comp.setBounds(rect);
    }
    
    /**
     * The text area has no preset rows or columns, and scrollbar mode 3 is
     * TextArea.SCROLLBARS_NONE. Its size comes from the BorderLayout.
     */
    private TextArea message =new TextArea("",0,0,3);
    private Button ok =new Button();

    /**
     * Stays false unless setMainForm is called. A main-form box ends the process when destroyed.
     */
    boolean __mainForm;
    
    public void setMainForm(boolean mainForm)
    {
        __mainForm = mainForm;
    }

    public boolean isMainForm()
    {
        return __mainForm;
    }

    public boolean create() throws Exception
    {
        setResizable(true);
        Container contentPane = getContentPane();
        Font defaultFont = new Font("Dialog", 0, 12);
        setFont(defaultFont);
        boolean finished = true;
        // The peer is created before the insets are read, so they hold the real dialog borders.
        addNotify();

        Insets formInsets = (Insets)contentPane.getInsets().clone();

        contentPane.setBackground(Color.lightGray);
        contentPane.setForeground(Color.black);

        BorderLayout BLayout = new BorderLayout();
        contentPane.setLayout(BLayout);
        BLayout.setHgap(0);
        BLayout.setVgap(0);
        // The text fills the centre and the OK button takes the bottom edge.
        contentPane.add("Center",message);
        contentPane.add("South",ok);
        // The dialog's own size is in font-based units. Its insets are added, to keep the client
        // size.
        DUPositionComponent(this, 12, 11, 205, 147, formInsets);
        addKeyListener(this);
        addWindowListener(this);

        message.addKeyListener(this);
        // The text is read-only. Key presses in it close the dialog through message_keyPressed.
        message.setEditable(false);
        message.setFont(defaultFont);
        message.setBackground(Color.white);
        message.setForeground(Color.black);
        message.setEnabled(true);
        message.setVisible(true);

        ok.addActionListener(this);
        ok.addKeyListener(this);
        ok.setFont(defaultFont);
        ok.setBackground(Color.lightGray);
        ok.setForeground(Color.black);
        ok.setEnabled(true);
        ok.setVisible(true);

        // end of boilerplate

        MessageBox_objectCreated(new EventData(this));

            // The labels are filled just before this call, because showing the modal dialog blocks
            // here until it is closed.
            setVisible(true);

        return finished;
    }

    /**
     * Disposes the dialog. For a main form it also runs a garbage-collection and finalization pass
     * and then exits the JVM with status 0.
     */
    public synchronized boolean destroy()
    {
        if (this instanceof Window)
            ((Window) this).dispose();
        else
            removeNotify();
        if(isMainForm())
        {
            java.lang.System.gc();
            java.lang.System.runFinalization(); 
            java.lang.System.exit(0);
        }
        return true;
    }

    public boolean defaultHandleEvent(Event event)
    {
        AWTEvent we = new AWTEvent(event);
        defaultProcessEvent(we);
        return false;
    }
    
    public void defaultProcessEvent(java.awt.AWTEvent event)
    {
        super.processEvent(event);
    }

//#region "KeyListener Handlers"

    public void keyPressed(KeyEvent event)
    {
        Object source = event.getSource();

        // Any key pressed on the dialog, the text or the button dismisses it. All three handlers
        // call destroy.
        if(source == this)
        {
            MessageBox_keyPressed(event);
        }
        else if(source == message)
        {
            message_keyPressed(event);
        }
        else if(source == ok)
        {
            ok_keyPressed(event);
        }
        else
        {
            unhandledEvent("java.awt.event.KeyListener", "keyPressed", event);
        }
    }

    public void keyReleased(KeyEvent event)
    {
    }

    public void keyTyped(KeyEvent event)
    {
    }

//#endregion

//#region "WindowListener Handlers"

    public void windowClosed(WindowEvent event)
    {
    }

    public void windowOpened(WindowEvent event)
    {
    }

    public void windowClosing(WindowEvent event)
    {
        Object source = event.getSource();

        if(source == this)
        {
            MessageBox_windowClosing(event);
        }
        else
        {
            unhandledEvent("java.awt.event.WindowListener", "windowClosing", event);
        }
    }

    public void windowIconified(WindowEvent event)
    {
    }

    public void windowActivated(WindowEvent event)
    {
    }

    public void windowDeiconified(WindowEvent event)
    {
    }

    public void windowDeactivated(WindowEvent event)
    {
    }

//#endregion

//#region "ActionListener Handlers"

    public void actionPerformed(ActionEvent event)
    {
        Object source = event.getSource();

        if(source == ok)
        {
            ok_actionPerformed(event);
        }
        else
        {
            unhandledEvent("java.awt.event.ActionListener", "actionPerformed", event);
        }
    }

//#endregion

    public MessageBox(Frame parent)
    {
        // The true flag makes the dialog modal, so input to the parent frame is blocked while the
        // dialog is shown.
        super(parent, true);
    }

//#region "To handle events"

    public void MessageBox_keyPressed(KeyEvent event)
    {
        // MessageBox keyPressed
        // end of boilerplate
        destroy();
    }

    /**
     * Copies the text and title stored by Message into the widgets and sets the localized OK
     * label. It returns false.
     */
    public boolean MessageBox_objectCreated(EventData ed)
    {
        // MessageBox objectCreated
            message.setText(_message);
            ok.setLabel(DebugMessages.getString("buttonOK"));
            setTitle(_title);
                    
        // end of boilerplate
        return false;
    }

    /**
     * Hides the dialog and then disposes it through destroy.
     */
    public boolean MessageBox_windowClosing(WindowEvent event)
    {
        // MessageBox windowClosing
        // end of boilerplate
        setVisible(false);
        destroy();
        return false;
    }

    public void message_keyPressed(KeyEvent event)
    {
        // message keyPressed
        // end of boilerplate
        destroy();

   }

    /**
     * Pressing OK disposes the dialog, which lets the blocked create call in Message return.
     */
    public void ok_actionPerformed(ActionEvent event)
    {
        // ok actionPerformed
        // end of boilerplate
        destroy();
    }

    public void ok_keyPressed(KeyEvent event)
    {
        // ok keyPressed
        // end of boilerplate
        destroy();
    }

//#endregion

};
