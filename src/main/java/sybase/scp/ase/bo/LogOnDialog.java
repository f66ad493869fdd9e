/*
 * Drives the server log-on dialog. init builds a LogOnDialogBOPage, fills in user, password and
 * server, and starts with the short layout. onOk then calls doLogOn, which connects through an
 * ASEProvider using the values held by the page. The dialog closes and records CLOSE_STATE_OK only
 * when the connect returns a non-null result, while onCancel records CLOSE_STATE_CANCEL. Every
 * getter delegates to the page, so init must run before any of them or _dlgPage is still null.
 */
package sybase.scp.ase.bo;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Window;
import java.sql.SQLException;

import sybase.scf.bo.sctBaseProvider;
import sybase.scf.util.LogFile;
import sybase.scf.util.SCException;
import sybase.scp.ase.ASEException;
import sybase.scp.ase.MessageText;

public class LogOnDialog extends ASBOTabDialogBase
{
	/**
	 * Values stored in _closeState and returned by getCloseState; a dialog that was never accepted
	 * reports CLOSE_STATE_CANCEL.
	 */
	public static final boolean CLOSE_STATE_CANCEL = false;
	public static final boolean CLOSE_STATE_OK     = true;

	private LogOnDialogBOPage	_dlgPage;
	private sctBaseProvider		_provider;
	private boolean				_closeState = CLOSE_STATE_CANCEL;
	
	public LogOnDialog(Frame parentFrame, boolean modal, sctBaseProvider theProvider)
	{
		super(parentFrame, modal,2);
		this._provider = theProvider;	
	}
	
	private boolean doLogOn()
	{
		boolean result = false;
		// A provider that is not an ASEProvider makes this return false at once, before the wait
		// cursor is set.
		if (! (_provider instanceof ASEProvider))
			return result;

		((Window)getController().getGO()).setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		String user = getUser();
		// User, password, server, host and port come from the page's cached copies, which its onOk
		// fills; character set and language are read live from the combo boxes.
		String password = getPassword();
		String theServer = getServerName();
		try
		{
			// A non-null connection result counts as success; a null return yields false without
			// showing any message.
			result = ((ASEProvider)_provider).doConnect(user,password,theServer,getHostMachine(),getPortNumber(),getCharacterSet(),getLanguageChoice()) != null;
		}
		catch(SQLException ex)
		{
			// The generic error names the server; a more specific cause is chained only for the
			// two SQL states below.
			SCException theError = new ASEException("ERR_CONNECT_GENERIC");
			theError.setArguments(theServer);

			LogFile.println(MessageText.toString(ex),2);

			String sqlState = ex.getSQLState();
			// On a login failure the user field gets focus and its text is selected for retyping,
			// while JZ006 moves focus to the server entry instead; any other state shows only the
			// generic error.
			if ("JZ00L".equals(sqlState))
			{
				theError.chainException(new ASEException("ERR_LOGIN_FAILED"));
				/* select user for retry */
				_dlgPage.selectUser();
			}
			else if ("JZ006".equals(sqlState))
			{
				theError.chainException(new ASEException("ERR_CONNECTION_FAILED"));
				/* select server for retry */
				_dlgPage.selectServer();
			}

			Utils.displayExceptions(theError, getFrame());
			result = false;
		}

		((Window)getController().getGO()).setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		return result;
	}
		
	public String getCharacterSet()
	{
		return _dlgPage.getCharacterSet();
	}
	
	public boolean getCloseState()
	{
		return _closeState;
	}
	
	public ConnectionInfo getConnectionInfo()
	{
		// Carries user, password, server, character set and language; host and port are not
		// included.
		return new ConnectionInfo(getProvider(),getUser(),getPassword(),getServerName(),getCharacterSet(),getLanguageChoice());
	}
	
	public String getHostMachine()
	{
		return _dlgPage.getHostMachine();
	}
	
	public String getLanguageChoice()
	{
		return _dlgPage.getLanguageChoice();
	}
		
	public String getPassword()
	{
		return _dlgPage.getPassword();
	}
	
	public String getPortNumber()
	{
		return _dlgPage.getPortNumber();
	}

	public ASEProvider getProvider()
	{
		return (ASEProvider)_provider;
	}
	
	public String getServerName()
	{
		return _dlgPage.getServerName();
	}
	
	public String getUser()
	{
		return _dlgPage.getUser();
	}

	public boolean init(String user,String password,String serverName)
	{
		getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		setActionButtons(false);
		MessageText strings = new MessageText(MessageText.getString("MSG_ASE_LOGON_TITLE"),MessageText.getString("DNAME_ASE"));
		
		_dlgPage = new LogOnDialogBOPage(this,strings.toString());
		super.initialize(_dlgPage.name);
		super.addBOPage(_dlgPage);

		// A null or empty user falls back to the user.name system property; if that is also null,
		// the field keeps whatever the layout gave it.
		if (user == null || user.length() == 0)
		{
			if ((user = System.getProperty("user.name")) != null)
				setUser(user);
		}
		else
			setUser(user);

		// Password and server are passed through as given; the page's setServerName ignores a null
		// or empty name.
		setPassword(password);
		setServerName(serverName);
		getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));		
		
		/* start with the short layout of the dialog */
		_dlgPage.setConnectionDlgSize(true);
		
		// Returns the current close state, which is CLOSE_STATE_CANCEL for a fresh dialog because
		// nothing has been accepted yet.
		return _closeState;
	}

	public boolean init(ConnectionInfo info)
	{
		// info must be non-null; only user, password and server are taken from it.
		return init(info.getUserName(),info.getPassword(),info.getServerName());
	}

	/**
	 *  This method is called during cancellation.
	 *  Closes the dialog when super.onCancel accepts it.
	 */
	public boolean onCancel()
	{
		if (super.onCancel())
		{
			this.closeDialog();
			_closeState = CLOSE_STATE_CANCEL;
			return true;
		}
		return false;
	}

	/**
	 *  This method is called on OK.
	 *  Closes the dialog once the log on succeeds.
	 */
	public boolean onOk()
	{
		// The base onOk result is ignored and success depends only on doLogOn; a failed log-on
		// keeps the dialog open for a retry.
		super.onOk();
		if (doLogOn())
		{
			this.closeDialog();
			_closeState = CLOSE_STATE_OK;
			return true;
		}
		return false;
	}

	public boolean removeServerConnection(String serverName)
	{
		return ((ASEProvider)_provider).removeServerConnection(serverName);
	}

	public void setPassword(String thePwd)
	{
		_dlgPage.setPassword(thePwd);
	}

	public void setServerName(String theServerName)
	{
		_dlgPage.setServerName(theServerName);
	}

	public void setUser(String theUser)
	{
		_dlgPage.setUser(theUser);
	}
}
