/*
 * Copies a jar entry by entry in its original order. Every .class entry goes through ASM with a
 * remapper that renames internal names under the shaded prefix, and all other entries are written
 * byte for byte. The arguments are the input path and the output path.
 */
import java.io.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/** The Parcelize compiler plugin is published for the embeddable Kotlin compiler, whose IntelliJ classes
 *  live under org/jetbrains/kotlin/com/intellij. kotlin-maven-plugin runs the plain compiler, so this copies
 *  the plugin jar with those references pointed back at com/intellij. Usage: Unshade IN.jar OUT.jar */
public class Unshade {
    static final String SHADED = "org/jetbrains/kotlin/com/intellij/";

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                // Only the prefix is swapped, so org/jetbrains/kotlin/com/intellij/psi/PsiElement
                // becomes com/intellij/psi/PsiElement and every other name passes unchanged.
                return name.startsWith(SHADED) ? "com/intellij/" + name.substring(SHADED.length()) : name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassReader reader = new ClassReader(data);
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                }
                // A fresh entry carries only the name, so the old entry's other metadata is not
                // copied over.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }
}
