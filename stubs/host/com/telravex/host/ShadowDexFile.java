package com.telravex.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import dalvik.system.DexFile;

/**
 * Host part, not the app's: Robolectric's shadow of the Android runtime's DexFile. The JVM host has no dex
 * files, so every DexFile lists the class names on the JVM class path; ARouter's init finds its generated
 * route, provider and interceptor classes through it.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    private static List<String> classNames;

    /**
     * The file name is ignored and nothing is opened, unlike the Android DexFile, which loads the
     * named file and throws IOException when it cannot.
     */
    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() {
        // Every instance lists the same class names from the JVM class path, where the Android
        // DexFile lists only the classes in its own file.
        return Collections.enumeration(classNames());
    }

    @Implementation
    protected void close() {
    }

    private static synchronized List<String> classNames() {
        if (classNames == null) {
            Set<File> entries = new LinkedHashSet<>();
            for (String path : System.getProperty("java.class.path").split(File.pathSeparator)) {
                addEntry(new File(path), entries);
            }
            List<String> names = new ArrayList<>();
            for (File entry : entries) {
                names.addAll(classesIn(entry));
            }
            classNames = names;
        }
        return classNames;
    }

    // A jar's manifest Class-Path (surefire's booter jar) counts too.
    private static void addEntry(File file, Set<File> entries) {
        if (!file.exists() || !entries.add(file) || !file.isFile()) {
            return;
        }
        try (JarFile jar = new JarFile(file)) {
            String classPath = jar.getManifest() == null ? null : jar.getManifest().getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
            if (classPath != null) {
                for (String url : classPath.trim().split("\\s+")) {
                    addEntry(new File(file.getParentFile().toURI().resolve(url)), entries);
                }
            }
        } catch (IOException | IllegalArgumentException ignored) {
        }
    }

    private static List<String> classesIn(File entry) {
        List<String> names = new ArrayList<>();
        if (entry.isDirectory()) {
            Path root = entry.toPath();
            try (Stream<Path> files = Files.walk(root)) {
                files.map(p -> root.relativize(p).toString()).filter(n -> n.endsWith(".class"))
                        .forEach(n -> names.add(toClassName(n.replace(File.separatorChar, '/'))));
            } catch (IOException ignored) {
            }
        } else {
            try (JarFile jar = new JarFile(entry)) {
                jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class")).forEach(n -> names.add(toClassName(n)));
            } catch (IOException ignored) {
            }
        }
        return names;
    }

    private static String toClassName(String path) {
        return path.substring(0, path.length() - ".class".length()).replace('/', '.');
    }
}
