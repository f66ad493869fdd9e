package sybase.vmserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Java debug server of the database server: it listens on a loopback port
 * (system property sybase.vmserver.port, default 3563, the port DebugTCPConnection uses) and
 * answers the frames DebugTCPConnection writes: an opcode byte, an int length and the payload.
 * The Java VMs it offers are DebugVM children running Sample under com.sun.jdi; a new one is
 * started when the debugger waits for a debuggable VM and none is waiting. The same answers go
 * to the debugger's JDBC transport through answer (com.sybase.jdbc2.server.handlers.DebugHandlers).
 */
public class DebugServer implements Runnable {
    private final ServerSocket server;
    private final List<DebugVM> vms = new ArrayList<>();

    public DebugServer(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    /** The server without a socket, for the database server stand-in's java_debug_* procedures. */
    public DebugServer() {
        server = null;
    }

    public static void main(String[] args) throws IOException {
        DebugServer s = new DebugServer(Integer.getInteger("sybase.vmserver.port", 3563));
        System.err.println("debug server listening on " + s.server.getLocalSocketAddress());
        s.run();
    }

    /** Starts the server on a daemon thread, for a test or a caller in the same process. */
    public static DebugServer start(int port) throws IOException {
        DebugServer s = new DebugServer(port);
        Thread t = new Thread(s, "debug server");
        t.setDaemon(true);
        t.start();
        return s;
    }

    public void close() throws IOException {
        if (server != null) {
            server.close();
        }
        synchronized (vms) {
            for (DebugVM vm : vms) {
                if (vm.isAlive()) {
                    vm.vm.process().destroy();
                }
            }
        }
    }

    public void run() {
        while (true) {
            try {
                Socket s = server.accept();
                s.setTcpNoDelay(true);
                Thread t = new Thread(() -> session(s), "debug session");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private DebugVM find(int handle) throws IOException {
        synchronized (vms) {
            for (DebugVM vm : vms) {
                if (vm.handle == handle) {
                    return vm;
                }
            }
        }
        throw new IOException("no VM " + handle);
    }

    /** A VM that is running and offered to no debugger yet. */
    private boolean waiting(DebugVM vm) {
        return vm.isAlive() && !vm.attached && !vm.released;
    }

    /** What one debugger holds of the server: the VM it is attached to. */
    public static class Link {
        DebugVM attached;
    }

    private void session(Socket s) {
        Link link = new Link();
        try (Socket socket = s) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            while (true) {
                int op = in.read();
                if (op == -1 || op == 1) {
                    break;
                }
                int len = in.readInt();
                if (len < 0) {
                    break;
                }
                byte[] reply = answer(link, op, in.readNBytes(len));
                if (reply != null) {
                    out.writeInt(reply.length);
                    out.write(reply);
                }
                out.flush();
            }
        } catch (IOException e) {
            // the debugger went away, or sent an opcode this server does not know
        } finally {
            end(link);
        }
    }

    /**
     * Answers one frame of a debugger (the opcode and payload of DebugTCPConnection): the reply, or
     * null for a frame that has none. An opcode this server does not know throws.
     */
    public byte[] answer(Link link, int op, byte[] payload) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buf);
        switch (op) {
        case 3: { // existing VMs: four bytes per handle
            synchronized (vms) {
                for (DebugVM vm : vms) {
                    if (waiting(vm)) {
                        out.writeInt(vm.handle);
                    }
                }
            }
            break;
        }
        case 4:
            return null;
        case 5: { // wait for a debuggable VM: start one if none waits
            int h = 0;
            synchronized (vms) {
                for (DebugVM vm : vms) {
                    if (waiting(vm)) {
                        h = vm.handle;
                    }
                }
                if (h == 0) {
                    try {
                        DebugVM vm = new DebugVM(vms.size() + 1);
                        vms.add(vm);
                        h = vm.handle;
                    } catch (Exception e) {
                        System.err.println("debug server: " + e);
                    }
                }
            }
            out.writeInt(h);
            break;
        }
        case 6:
            out.write(find(handle(payload)).name.getBytes("ISO-8859-1"));
            break;
        case 7:
            find(handle(payload)).release();
            return null;
        case 8: {
            DebugVM vm = find(handle(payload));
            boolean ok;
            synchronized (vms) {
                ok = waiting(vm);
                vm.attached = ok;
            }
            if (ok) {
                link.attached = vm;
            }
            out.writeByte(ok ? 1 : 0);
            break;
        }
        case 9:
            end(link);
            return null;
        case 10:
            return link.attached == null ? new byte[0] : link.attached.command(payload);
        default:
            throw new IOException("unknown opcode " + op);
        }
        return buf.toByteArray();
    }

    /** Ends a debugger's link: the VM it is attached to runs on without it. */
    public void end(Link link) {
        if (link.attached != null && !link.attached.released) {
            link.attached.release();
        }
        link.attached = null;
    }

    /** The handle of the VM of that name, or 0. */
    public int handleOf(String name) {
        synchronized (vms) {
            for (DebugVM vm : vms) {
                if (vm.name.equals(name)) {
                    return vm.handle;
                }
            }
        }
        return 0;
    }

    private static int handle(byte[] b) throws IOException {
        if (b.length < 4) {
            throw new IOException("no VM handle");
        }
        return (b[0] & 0xff) << 24 | (b[1] & 0xff) << 16 | (b[2] & 0xff) << 8 | (b[3] & 0xff);
    }
}
