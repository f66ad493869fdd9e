/*
 * Drives a debugger's AWT windows on top of the Debugger base class. Key presses and menu-style
 * calls start runs, steps or stack moves through the base class. A half-second timer then polls
 * until the run stops and refreshes the open forms. Most forms are created only when first opened,
 * so each refresh checks them for null. Settings are kept in .ser files: Exit writes the source
 * path, forced loads, break names and watch names, and SaveState and RestoreState write and read
 * window bounds for ten forms in one fixed order that both must share.
 */
package sybase.vm.debug;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.StringTokenizer;
import java.util.Vector;

import zalroto.powerj.event.TimerEvent;
import zalroto.powerj.event.TimerListener;
import zalroto.powerj.util.Timer;

import sybase.vm.debugapi.DebugClass;
import sybase.vm.debugapi.DebugError;
import sybase.vm.debugapi.DebugMessages;
import sybase.vm.debugapi.DebugMethod;
import sybase.vm.debugapi.DebugString;
import sybase.vm.debugapi.Debugger;

public class JavaDebugger extends Debugger implements TimerListener {
	/**
	 * Only _sourceForm (given to the constructor) and _connectionForm and _statusForm (built
	 * there) exist from the start; every other form stays null until its Open method first creates
	 * it.
	 */
	Breaks _breaksForm;
	Exceptions _exceptionsForm;
	Classes _classesForm;
	Source _sourceForm;
	Locals _localsForm;
	Calls _callsForm;
	SourcePath _sourcePathForm;
	ClassPath _classPathForm;
	Inspect _inspectForm;
	Connection _connectionForm;
	Status _statusForm;

	/**
	 * Stored by BreakCatchAll and handed to the base class just before each Go or Trace, so a
	 * change takes effect on the next resume rather than at once.
	 */
	boolean _catchAll;
	/**
	 * Set by SetRunning; timer ticks that arrive while this is false are ignored.
	 */
	boolean _running;
	/**
	 * Parent for message and prompt dialogs, used by GetActiveWindow only while it is visible.
	 */
	Frame _activeWindow;

	/**
	 * Refreshes every form that exists without changing its visibility (Update(false)), except
	 * that the connection form is shown exactly when no debuggee is attached.
	 */
	public void UpdateAll() {
		UpdateBreaks();
		if (_exceptionsForm != null) {
			_exceptionsForm.Update(false);
		}
		UpdateClasses();
		_sourceForm.Update(_connectionForm.IsAttached());
		if (_localsForm != null) {
			_localsForm.Update(false);
		}
		if (_callsForm != null) {
			_callsForm.Update(false);
		}
		if (_inspectForm != null) {
			_inspectForm.Update(false);
		}
		_connectionForm.Update(!_connectionForm.IsAttached());
	}

	/**
	 * Starting a run shows the running status and polls every 500 ms through timer(); stopping
	 * ends polling and gives focus back to the dialog-parent window.
	 */
	public void SetRunning(boolean running) {
		_running = running;
		if (_running) {
			_sourceForm.SetStatus(DebugMessages.getString("statusRunning"));
			timer.start(500);
		} else {
			timer.stop();
			GetActiveWindow().requestFocus();
		}
	}

	public void UpdateBreaks() {
		if (_breaksForm != null) {
			_breaksForm.Update(false);
		}
		_sourceForm.UpdateBreaks();
	}

	/**
	 * Called once a run has stopped, so the views that depend on the current execution point
	 * follow it; the class lists are refreshed only when ClassesLoaded() reports true.
	 */
	public void UpdateExecLocation() {
		_sourceForm.Update(false);
		if (_inspectForm != null) {
			_inspectForm.Update(false);
		}
		LocalsUpdate();
		if (_callsForm != null) {
			_callsForm.Update(false);
		}
		if (_breaksForm != null) {
			_breaksForm.Update(false);
		}
		if (ClassesLoaded()) {
			UpdateClasses();
		}
	}

	/**
	 * The catch-all setting is pushed before resuming so that the base class resumes with the
	 * current choice; SetRunning only runs if both calls succeed.
	 */
	public void Go() {
		try {
			super.BreakCatchAll(_catchAll);
			super.Go();
			SetRunning(true);
		} catch (IOException e) {
			Error(e);
		}
	}

	/**
	 * The timer must exist before SetRunning(false) at the end, which stops it. A failure while
	 * creating the status or connection form is reported, and construction goes on. Error falls
	 * back to the source form as its parent because no active window is set yet.
	 */
	public JavaDebugger(Source sourceForm) {
		_sourceForm = sourceForm;
		timer = new Timer();
		timer.addTimerListener(this);
		timer.setHighPriority(false);

		_connectionForm = new Connection(this);
		try {
			_statusForm = new Status(this);
			_statusForm.create();
			_connectionForm.create();
		} catch (Exception e) {
			Error(e);
		}

		SetRunning(false);
	}

	Timer timer;
	/**
	 * PollForCompletion returns EV_NONE while the debuggee is still running. Any other event ends
	 * the run, shows the reason in both the source and status forms, and refreshes the views.
	 * EV_TERMINATE also detaches. On an I/O error, polling stops so the error is not repeated
	 * every tick.
	 */
	public void timer(TimerEvent te) {
		// Polls on the event thread, where the forms are updated; a tick still queued there when the
		// run has stopped is dropped.
		if (!java.awt.EventQueue.isDispatchThread()) {
			java.awt.EventQueue.invokeLater(() -> timer(te));
			return;
		}
		if (!_running) {
			return;
		}
		Object eventTarget = te.getSource();
		// Only ticks from this object's own timer are handled.
		if (eventTarget == timer) {
			try {
				int event = PollForCompletion();
				if (event == EV_NONE) {
					return;
				}
				SetRunning(false);
				String why = GetReason();
				_sourceForm.SetStatus(why);
				Say(why);
				UpdateExecLocation();
				// the debuggee has ended
				if (event == EV_TERMINATE) {
					Detach();
				}
			} catch (IOException e) {
				Error(e);
				timer.stop();
			}
		}
	}

	public void Error(String s) {
		MessageBox.Message(GetActiveWindow(),
			DebugMessages.getString("titleError"), s);
	}

	/**
	 * traceType is TT_OVER, TT_INTO or TT_RETURN as chosen by HandleKey; like Go, it pushes the
	 * catch-all flag before stepping.
	 */
	public void Trace(int traceType) {
		try {
			super.BreakCatchAll(_catchAll);
			super.SingleStep(traceType);
			SetRunning(true);
		} catch (IOException e) {
			Error(e);
		}
	}

	/**
	 * Moves the stack position to 0, the same bottom limit that PositionStack enforces, and
	 * redraws everything.
	 */
	public void Home() {
		SetStackPos(0);
		UpdateAll();
	}

	public void Stop() {
		try {
			super.Interrupt();
		} catch (IOException e) {
			Error(e);
		}
	}

	public void HandleKey(KeyEvent key) {
		switch (key.getKeyCode()) {
		case KeyEvent.VK_SPACE: // FALLTHROUGH
		case KeyEvent.VK_F7:
			Trace(TT_OVER);
			break;
		case KeyEvent.VK_A:
			OpenCallsForm(true);
			break;
		case KeyEvent.VK_B:
			OpenBreaksForm(true);
			break;
		case KeyEvent.VK_C:
			OpenClassesForm(true);
			break;
		case KeyEvent.VK_E:
			OpenExceptionsForm(true);
			break;
		case KeyEvent.VK_I: // FALLTHROUGH
		case KeyEvent.VK_F8:
			Trace(TT_INTO);
			break;
		case KeyEvent.VK_L:
			OpenLocalsForm(true);
			break;
		case KeyEvent.VK_O:
			_sourceForm.AskLoadClass();
			break;
		case KeyEvent.VK_V:
			_sourceForm.ShowClass();
			break;
		case KeyEvent.VK_X:
			OpenInspectForm(true);
			break;
		case KeyEvent.VK_F2:
			UpStack();
			break;
		case KeyEvent.VK_F3:
			DownStack();
			break;
		case KeyEvent.VK_F4:
			Home();
			break;
		case KeyEvent.VK_F5:
			Go();
			break;
		case KeyEvent.VK_F6:
			_sourceForm.RunToCursor();
			break;
		case KeyEvent.VK_F9:
			_sourceForm.ToggleBreak();
			break;
		case KeyEvent.VK_F11:
			Trace(TT_RETURN);
			break;
		case KeyEvent.VK_F12:
			_connectionForm.Restart();
			break;
		default:
			break;
		}
	}

	public void RunToCursor() {
		_sourceForm.RunToCursor();
	}

	public void UpdateSourcePath(String p) {
		super.SetSourcePath(p);
		_sourceForm.UpdateSourcePath();
	}

	/**
	 * Creates the form on first use and then sets its visibility. Any exception is swallowed, so a
	 * failed creation leaves the field null with no message; the other lazily created forms follow
	 * the same pattern.
	 */
	public void OpenSourcePathForm(boolean visible) {
		try {
			if (_sourcePathForm == null) {
				_sourcePathForm = new SourcePath(this);
				_sourcePathForm.create();
			}
			_sourcePathForm.Update(visible);
		} catch (Exception e) {
		}
	}

	/**
	 * Writes four settings before closing any form; window bounds are not written here but by
	 * SaveState. The source form is destroyed last, after all the others are closed.
	 */
	public void Exit() {
		SerializeObject(
			SerialFileName("SourcePath"),
			GetSourcePath()
		);

		SerializeObject(
			SerialFileName("ClassesLoaded"),
			GetForcedLoads()
		);

		SerializeObject(
			SerialFileName("Breaks"),
			ListBreakNames()
		);

		SerializeObject(
			SerialFileName("Watches"),
			ListWatchNames()
		);

		if (_breaksForm != null) {
			_breaksForm.Close();
		}
		if (_exceptionsForm != null) {
			_exceptionsForm.Close();
		}
		if (_classesForm != null) {
			_classesForm.Close();
		}
		if (_sourceForm != null) {
			_sourceForm.Close();
		}
		if (_localsForm != null) {
			_localsForm.Close();
		}
		if (_callsForm != null) {
			_callsForm.Close();
		}
		if (_sourcePathForm != null) {
			_sourcePathForm.Close();
		}
		if (_classPathForm != null) {
			_classPathForm.Close();
		}
		if (_inspectForm != null) {
			_inspectForm.Close();
		}
		if (_connectionForm != null) {
			_connectionForm.Close();
		}
		if (_statusForm != null) {
			_statusForm.Close();
		}
		_sourceForm.destroy();
	}

	public void About() {
		MessageBox.Message(
			GetActiveWindow(),
			DebugMessages.getString("titleAbout"),
			DebugMessages.getString("aboutMessage")
		);
	}

	public void Error(Exception e) {
		Error(e.toString());
	}

	public void Say(String s) {
		_statusForm.Say(s);
	}

	public void OpenBreaksForm(boolean visible) {
		try {
			if (_breaksForm == null) {
				_breaksForm = new Breaks(this);
				_breaksForm.create();
			}
			_breaksForm.Update(visible);
		} catch (Exception e) {
		}
	}

	public void OpenClassesForm(boolean visible) {
		try {
			if (_classesForm == null) {
				_classesForm = new Classes(this);
				_classesForm.create();
			}
			_classesForm.Update(visible);
		} catch (Exception e) {
		}
	}

	public void OpenConnectionForm(boolean visible) {
		_connectionForm.Update(visible);
	}

	public void OpenInspectForm(boolean visible) {
		try {
			if (_inspectForm == null) {
				_inspectForm = new Inspect(this);
				_inspectForm.create();
			}
			_inspectForm.Update(visible);
		} catch (Exception e) {
		}
	}

	public void OpenSourceForm(boolean visible) {
		_sourceForm.Update(visible);
	}

	public void OpenStatusForm(boolean visible) {
		_statusForm.Update(visible);
	}

	public void OpenLocalsForm(boolean visible) {
		try {
			if (_localsForm == null) {
				_localsForm = new Locals(this);
				_localsForm.create();
			}
			_localsForm.Update(visible);
		} catch (Exception e) {
		}

	}

	public void StartDebugging(String[] argv) {
		if (_connectionForm.Connect(argv)) {
			preLoadClasses();
		}
	}

	/**
	 * UpStack adds one to the position and DownStack subtracts one; PositionStack clamps the
	 * result.
	 */
	public void UpStack() {
		PositionStack(GetStackPos() + 1);
	}

	public void DownStack() {
		PositionStack(GetStackPos() - 1);
	}

	/**
	 * Clamps to 0..size-1 and reports which end was hit. For example, with a stack size of 3 at
	 * position 2, UpStack asks for 3, which is at least 3, so "topOfStack" is shown and the
	 * position stays 2. DownStack from 0 asks for -1, which becomes 0. UpdateAll runs even if
	 * SetFrame failed.
	 */
	public void PositionStack(int newFrame) {
		if (GetCurrFrame() == null) {
			Error(DebugMessages.getString("programTerminated"));
			return;
		}
		if (newFrame < 0) {
			Say(DebugMessages.getString("bottomOfStack"));
			newFrame = 0;
			SetStackPos(newFrame);
		} else if (newFrame >= GetCurrStackSize()) {
			Say(DebugMessages.getString("topOfStack"));
			newFrame = GetCurrStackSize() - 1;
			SetStackPos(newFrame);
		} else {
			SetStackPos(newFrame);
		}
		try {
			SetFrame(GetCurrStack(GetStackPos()));
		} catch (IOException e) {
			Error(e);
		}
		UpdateAll();
	}

	/**
	 * A null name is ignored and nothing is sent to the base class.
	 */
	public void SetWatch(String name) {
		if (name == null) {
			return;
		}
		try {
			super.Watch(name, true);
		} catch (IOException e) {
			Error(e.toString());
		}
	}

	public void UpdateClasses() {
		if (_classesForm != null) {
			_classesForm.Update(false);
		}
		if (_classPathForm != null) {
			_classPathForm.Update(false);
		}
	}

	/**
	 * A null answer from the prompt counts as a cancel, and no breakpoint is added; any other
	 * text, including an empty string, goes to Break.
	 */
	public void AddBreak() {
		String where = AskBox.Ask(GetActiveWindow(),
			DebugMessages.getString("titleBreakpoints"),
			DebugMessages.getString("enterAddress"),
			""
		);

		if (where != null) {
			try {
				Break(where, true);
				UpdateBreaks();
			} catch (IOException e) {
				Error(e);
			}
		}
	}

	public void OpenExceptionsForm(boolean visible) {
		try {
			if (_exceptionsForm == null) {
				_exceptionsForm = new Exceptions(this);
				_exceptionsForm.create();
			}
			_exceptionsForm.Update(visible);
		} catch (Exception e) {
		}

	}

	/**
	 * Resolves the class name first; an unknown name raises DebugError carrying the classNotFound
	 * message with the name filled in.
	 */
	public void BreakCatch(String where, boolean isOn) {
		try {
			DebugClass cls = FindClass(where);
			if (cls == null) {
				throw new DebugError(
					DebugString.Subst1(
						DebugMessages.getString("classNotFound"),
						where)
				);
			}
			super.BreakCatch(cls, isOn);
		} catch (IOException e) {
			Error(e);
		}
	}

	/**
	 * Only records the flag; Go and Trace pass it to the base class at the next resume.
	 */
	public void BreakCatchAll(boolean isOn) {
		_catchAll = isOn;
	}

	public boolean CatchingAll() {
		return _catchAll;
	}

	/**
	 * The breakpoint views are refreshed even when clearing failed part way, so they show what is
	 * left.
	 */
	public void ClearAll() {
		try {
			BreakClearAll();
			WatchClearAll();
		} catch (IOException e) {
			Error(e);
		}
		UpdateBreaks();
	}

	public void UpdateBreakCatch() {
		if (_exceptionsForm != null) {
			_exceptionsForm.Update(false);
		}
	}

	public void SetActiveWindow(Frame form) {
		_activeWindow = form;
	}

	/**
	 * Returns the source form when no window was set or the set window is hidden.
	 */
	public Frame GetActiveWindow() {
		if (_activeWindow == null) {
			return _sourceForm;
		}
		if (_activeWindow.isVisible()) {
			return _activeWindow;
		}
		return _sourceForm;
	}

	public void OpenSource(DebugClass cls) {
		OpenSourceForm(true);
		_sourceForm.ShowClass(cls);
	}

	public void OpenCallsForm(boolean visible) {
		try {
			if (_callsForm == null) {
				_callsForm = new Calls(this);
				_callsForm.create();
			}
			_callsForm.Update(visible);
		} catch (Exception e) {
		}
	}

	/**
	 * The null check is needed because OpenInspectForm swallows creation failures and may leave
	 * the form null.
	 */
	public void AddInspect(String expression) {
		OpenInspectForm(true);
		if (_inspectForm != null) {
			_inspectForm.Add(expression);
		}
	}

	/**
	 * Source text is read at most once per class. A source file that cannot be found only produces
	 * a status message, so callers then get whatever GetSourceLine returns for a class without
	 * source lines.
	 */
	public void LoadSourceLines(DebugClass cls) throws IOException {
		if (cls == null) {
			return;
		}
		if (!cls.HaveSourceLines()) {
			InputStream in =
				OpenSourceFile(cls.GetName(), cls.GetFileName());

			if (in == null) {
				Say(
					DebugString.Subst1(
						DebugMessages.getString("cantFindSource"),
						cls.GetFileName())
				);
			} else {
				cls.LoadSourceLines(in);
				in.close();
			}
		}
	}

	/**
	 * cls must not be null: LoadSourceLines returns quietly for null, but the following call would
	 * then fail.
	 */
	public String GetSourceLine(DebugClass cls, int lineNumber)
		throws IOException {
		LoadSourceLines(cls);

		return cls.GetSourceLine(lineNumber);
	}

	public void Detach() {
		_connectionForm.Detach();
	}

	public void LocalsUpdate() {
		if (_localsForm != null) {
			_localsForm.Update(false);
		}
	}

	/**
	 * Writes three values per form: a location, a size and visibility. A form that does not exist
	 * writes null, null, false, which RestoreState reads as a null point and skips. A showing form
	 * records its screen location, while a hidden one records its location relative to its parent.
	 */
	private void writeBounds(
		ObjectOutputStream out,
		Component component)
		throws IOException {
		if (component == null) {
			out.writeObject(null);
			out.writeObject(null);
			out.writeBoolean(false);
			return;
		}
		out.writeObject(component.isShowing()
			? component.getLocationOnScreen() : component.getLocation());
		out.writeObject(component.getSize());
		out.writeBoolean(component.isVisible());
	}

	// DeSerialize state
	// and open forms
	public void RestoreState() {
		String sourcePath = (String) DeSerializeObject(
			SerialFileName("SourcePath")
		);
		if (sourcePath != null) {
			UpdateSourcePath(sourcePath);
		}

		// The reads below must follow the writeBounds order in SaveState exactly. Each block reads
		// all three values even when it skips the form, so that the stream stays aligned.
		try {
			FileInputStream fileIn = (
				new FileInputStream(SerialFileName("Settings"))
			);
			try {
				ObjectInputStream in = new ObjectInputStream(fileIn);
				try {
					Point p;
					Dimension size;
					boolean visible;

					p = (Point) in.readObject();
					size = (Dimension) in.readObject();
					visible = in.readBoolean();
					if (p != null) {
						OpenBreaksForm(false);
						_breaksForm.Update(visible);
						_breaksForm.setSize(size);
						_breaksForm.setLocation(p);
						_breaksForm.layout();
					}

					p = (Point) in.readObject();
					size = (Dimension) in.readObject();
					visible = in.readBoolean();
					if (p != null) {
						OpenExceptionsForm(false);
						_exceptionsForm.Update(visible);
						_exceptionsForm.setSize(size);
						_exceptionsForm.setLocation(p);
						_exceptionsForm.layout();
					}

					p = (Point) in.readObject();
					size = (Dimension) in.readObject();
					visible = in.readBoolean();
					if (p != null) {
						OpenClassesForm(false);
						_classesForm.Update(visible);
						_classesForm.setSize(size);
						_classesForm.setLocation(p);
						_classesForm.layout();
					}

					p = (Point) in.readObject();
					size = (Dimension) in.readObject();
					visible = in.readBoolean();
					// The source form is always opened hidden here, and its saved visibility is
					// unused because it is shown at the end of this method.
					OpenSourceForm(false);
					if (p != null) {
						_sourceForm.setSize(size);
						_sourceForm.setLocation(p);
						_sourceForm.layout();
					}

					p = (Point) in.readObject();
					size = (Dimension) in.readObject();
					visible = in.readBoolean();
					if (p != null) {
						OpenLocalsForm(false);
						_localsForm.Update(visible);
						_localsForm.setSize(size);
						_localsForm.setLocation(p);
						_localsForm.layout();
					}

					p = (Point) in.readObject();
					size = (Dimension) in.readObject();
					visible = in.readBoolean();
					if (p != null) {
						OpenCallsForm(false);
						_callsForm.Update(visible);
						_callsForm.setSize(size);
						_callsForm.setLocation(p);
						_callsForm.layout();
					}

					p = (Point) in.readObject();
					size = (Dimension) in.readObject();
					visible = in.readBoolean();
					if (p != null) {
						OpenSourcePathForm(false);
						_sourcePathForm.Update(visible);
						_sourcePathForm.setSize(size);
						_sourcePathForm.setLocation(p);
						_sourcePathForm.layout();
					}

					p = (Point) in.readObject();
					size = (Dimension) in.readObject();
					visible = in.readBoolean();
					if (p != null) {
						OpenClassPathForm(false);
						_classPathForm.Update(visible);
						_classPathForm.setSize(size);
						_classPathForm.setLocation(p);
						_classPathForm.layout();
					}

					p = (Point) in.readObject();
					size = (Dimension) in.readObject();
					visible = in.readBoolean();
					if (p != null) {
						OpenInspectForm(false);
						_inspectForm.Update(visible);
						_inspectForm.setSize(size);
						_inspectForm.setLocation(p);
						_inspectForm.layout();
					}

					p = (Point) in.readObject();
					size = (Dimension) in.readObject();
					visible = in.readBoolean();
					if (p != null) {
						OpenStatusForm(false);
						_statusForm.Update(visible);
						_statusForm.setSize(size);
						_statusForm.setLocation(p);
						_statusForm.layout();
					}

				} catch (Exception e) {
				}
				in.close();
			} catch (Exception e) {
			}
			fileIn.close();
		} catch (Exception e) {
		}
		// Forced class loads are restored even when the settings file is missing or bad.
		preLoadClasses();

		SetActiveWindow(_sourceForm);
		_sourceForm.Update(true);
		_sourceForm.requestFocus();
	}

	// Serialize state
	public void SaveState() {
		try {
			FileOutputStream fileOut = (
				new FileOutputStream(SerialFileName("Settings"))
			);
			try {
				ObjectOutputStream out = new ObjectOutputStream(fileOut);
				try {
					writeBounds(out, _breaksForm);
					writeBounds(out, _exceptionsForm);
					writeBounds(out, _classesForm);
					writeBounds(out, _sourceForm);
					writeBounds(out, _localsForm);
					writeBounds(out, _callsForm);
					writeBounds(out, _sourcePathForm);
					writeBounds(out, _classPathForm);
					writeBounds(out, _inspectForm);
					writeBounds(out, _statusForm);
				} catch (Exception e) {
					e.toString();
				}
				out.close();
			} catch (Exception e) {
			}
			fileOut.close();
		} catch (Exception e) {
		}
	}

	/**
	 * Unlike the other Open methods, this one sets visibility directly and calls Update outside
	 * the try block.
	 */
	public void OpenClassPathForm(boolean visible) {
		try {
			if (_classPathForm == null) {
				_classPathForm = new ClassPath(this);
				_classPathForm.create();
			}
			_classPathForm.setVisible(visible);
		} catch (Exception e) {
		}
		_classPathForm.Update(visible);
	}

	/**
	 * Any failure, including a missing file, returns null; callers treat null as nothing saved.
	 */
	public Object DeSerializeObject(String name) {
		try {
			FileInputStream fileIn = new FileInputStream(name);
			ObjectInputStream in = new ObjectInputStream(fileIn);
			Object obj = in.readObject();
			in.close();
			return obj;
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Write failures are ignored, so the settings from Exit are kept only as well as the file
	 * system allows.
	 */
	public void SerializeObject(String name, Object obj) {
		try {
			FileOutputStream fileOut = new FileOutputStream(name);
			ObjectOutputStream out = new ObjectOutputStream(fileOut);
			out.writeObject(obj);
			out.close();
		} catch (Exception e) {
		}

		return;
	}

	public void OpenSource(DebugClass cls, DebugMethod method) {
		OpenSourceForm(true);
		_sourceForm.ShowMethod(cls, method);
	}

	public void Status(String s) {
		_statusForm.Say(s);
		_sourceForm.SetStatus(s);
	}

	/**
	 * Hands the saved list to SetForcedLoads and refreshes the class views; nothing happens if
	 * there is no saved list.
	 */
	private void preLoadClasses() {
		Vector toLoad;
		toLoad = (Vector) DeSerializeObject(
			SerialFileName("ClassesLoaded")
		);
		if (toLoad != null) {
			SetForcedLoads(toLoad);
			UpdateClasses();
		}
	}

	/**
	 * Places the file beside a Debug.jar found on the class path. For example, the entry
	 * /opt/dbg/Debug.jar with "/" as the separator gives "/opt/dbg/SybaseVMDebugBreaks.ser" for
	 * "Breaks". If no entry ends in that name, a bare file name relative to the working directory
	 * is returned.
	 */
	public String SerialFileName(String name) {
		String pathSeparator = System.getProperty("path.separator");
		String fileSeparator = System.getProperty("file.separator");
		StringTokenizer t = new StringTokenizer(System.getProperty("java.class.path"), pathSeparator);
		while (t.hasMoreTokens()) {
			String temp = t.nextToken();
			if (
				temp.endsWith(
					fileSeparator + "Debug.jar"
				)
				) {
				// endsWith above matches the exact case, and this lowercase search finds the same
				// last position to cut at.
				int endPath = temp.toLowerCase().lastIndexOf(
					fileSeparator + "debug.jar"
				);

				if (endPath != -1) {
					temp = temp.substring(0, endPath);
					return (
						temp
							+ fileSeparator
							+ "SybaseVMDebug"
							+ name
							+ ".ser"
					);
				}
			}
		}
		return ("SybaseVMDebug" + name + ".ser");
	}

	/**
	 * Reports the error and then ends the process with status 1.
	 */
	public void FatalError(Exception e) {
		Error(e);
		System.exit(1);
	}

	public boolean IsAttached() {
		return _connectionForm.IsAttached();
	}

	/**
	 * Set once when the class loads, by comparing the java.vendor system property with a fixed
	 * vendor string.
	 */
	public static boolean MSVM =
		(
			System.getProperties().getProperty("java.vendor").equals(
				"Microsoft Corp."
			)) ? true : false;
}
