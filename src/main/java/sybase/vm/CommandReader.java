/*
 * Reads lines from a BufferedReader on its own thread. The first line is read at once, and after
 * each line the thread waits for Next. A caller polls HaveCommand, takes the line with GetCommand
 * and then calls Next. Stop ends the loop, and a read error is kept for GetException.
 */
package sybase.vm;

import java.io.BufferedReader;
import java.io.IOException;

class CommandReader extends Thread
{
	private BufferedReader _in;
	private volatile String _command;
	private boolean _terminate;
	private volatile boolean _haveCommand;
	private IOException _exception;
	private boolean _mustWait;
	private boolean _waiting;

	CommandReader(BufferedReader in)
	{
		_in = in;
		_terminate = false;
	}

	public void run()
	{
		try {
			for (;;) {
				synchronized(this) {
					try {
						if (_mustWait) {
							_waiting = true;
							this.wait();
							_waiting = false;
						}
						_mustWait = true;
					} catch (InterruptedException e) {
					}
					if (_terminate) {
						return;	// finished
					}
				}
				// At end of input, readLine gives null, which is passed on as a command.
				_command = _in.readLine();
				_haveCommand = true;
			}
		} catch (IOException e) {
			_exception = e;
		}
	}

	public boolean HaveCommand()
	{
		return _haveCommand;	// Note no synch - if true, there will be no change
	}

	public synchronized String GetCommand()
	{
		String s = _command;
		_haveCommand = false;
		return s;
	}

	public synchronized void Stop()
	{
		_terminate = true;
		Next();
	}

	public synchronized void Next()
	{
		if (_waiting) {
			this.notify();
		} else {
			// Next can run before the reader reaches wait; clearing this flag makes the reader
			// skip that wait, so the go-ahead is not lost.
			_mustWait = false;	// pre-empt the wait call
		}
	}

	public synchronized IOException GetException()
	{
		return _exception;
	}
}
