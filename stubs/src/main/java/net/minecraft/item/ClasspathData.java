// Stand-in for the host game, written from the mod's calls.
package net.minecraft.item;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.minecraft.util.ResourceLocation;

public final class ClasspathData {
    private ClasspathData() {}

    public static Set<ResourceLocation> list(String dir) {
        Set<ResourceLocation> out = new LinkedHashSet<>();
        Set<String> roots = new LinkedHashSet<>();
        for (String e : System.getProperty("java.class.path", "").split(File.pathSeparator)) if (!e.isEmpty()) roots.add(e);
        try {
            Enumeration<URL> urls = ClasspathData.class.getClassLoader().getResources("data");
            while (urls.hasMoreElements()) {
                URL u = urls.nextElement();
                if ("file".equals(u.getProtocol())) roots.add(new File(u.toURI()).getParentFile().getPath());
            }
        } catch (Exception ignored) {
        }
        for (String root : roots) {
            File f = new File(root);
            if (f.isDirectory()) {
                File data = new File(f, "data");
                File[] nss = data.listFiles();
                if (nss == null) continue;
                for (File ns : nss) walk(new File(ns, dir), "", ns.getName(), out);
            } else if (f.isFile() && root.endsWith(".jar")) {
                try (JarFile jar = new JarFile(f)) {
                    Enumeration<JarEntry> en = jar.entries();
                    while (en.hasMoreElements()) {
                        String n = en.nextElement().getName();
                        if (!n.startsWith("data/") || !n.endsWith(".json")) continue;
                        String rest = n.substring(5);
                        int slash = rest.indexOf('/');
                        if (slash < 0) continue;
                        String ns = rest.substring(0, slash);
                        String tail = rest.substring(slash + 1);
                        if (tail.startsWith(dir + "/")) out.add(new ResourceLocation(ns, tail.substring(dir.length() + 1, tail.length() - 5)));
                    }
                } catch (IOException ignored) {
                }
            }
        }
        return out;
    }

    private static void walk(File d, String prefix, String ns, Set<ResourceLocation> out) {
        File[] fs = d.listFiles();
        if (fs == null) return;
        for (File f : fs) {
            if (f.isDirectory()) walk(f, prefix + f.getName() + "/", ns, out);
            else if (f.getName().endsWith(".json")) out.add(new ResourceLocation(ns, prefix + f.getName().substring(0, f.getName().length() - 5)));
        }
    }
}
