// Stand-in for the EJB server's deployment component: compiles generated Java sources held in the
// repository with the JDK compiler and stores the classes next to them.
package com.sybase.jaguar.system;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Function;
import javax.tools.*;

public class DeploymentOperations
{
    private final Function<String, byte[]> _files;
    private final RepositoryOperations _repository;

    public DeploymentOperations(Function<String, byte[]> files, RepositoryOperations repository)
    {
        _files = files;
        _repository = repository;
    }

    public boolean compileGeneratedFiles(String type, String name, String[] files,
                                         org.omg.CORBA.StringHolder errors, ListHolder out)
    {
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        if (javac == null) {
            errors.value = "No Java compiler available";
            return false;
        }
        List<JavaFileObject> sources = new ArrayList<>();
        for (String f : files) {
            byte[] b = _files.apply(f);
            if (f.endsWith(".java") && b != null) {
                String text = new String(b, StandardCharsets.UTF_8);
                sources.add(new SimpleJavaFileObject(URI.create("string:///" + f), JavaFileObject.Kind.SOURCE)
                {
                    public CharSequence getCharContent(boolean ignore) { return text; }
                });
            }
        }
        Map<String, ByteArrayOutputStream> classes = new TreeMap<>();
        JavaFileManager fm = new ForwardingJavaFileManager<JavaFileManager>(javac.getStandardFileManager(null, null, null))
        {
            public JavaFileObject getJavaFileForOutput(Location l, String cls, JavaFileObject.Kind k, FileObject s)
            {
                return new SimpleJavaFileObject(URI.create("string:///" + cls.replace('.', '/') + ".class"), k)
                {
                    public OutputStream openOutputStream()
                    {
                        ByteArrayOutputStream o = new ByteArrayOutputStream();
                        classes.put("html/classes/" + cls.replace('.', '/') + ".class", o);
                        return o;
                    }
                };
            }
        };
        StringWriter err = new StringWriter();
        boolean ok = sources.isEmpty() || javac.getTask(err, fm, null, null, null, sources).call();
        for (Map.Entry<String, ByteArrayOutputStream> e : classes.entrySet()) {
            _repository.put(e.getKey(), 0, e.getValue().toByteArray(), true);
        }
        out.value = classes.keySet().toArray(new String[0]);
        errors.value = err.toString();
        return ok;
    }
}
