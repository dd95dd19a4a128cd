package javak.microedition.midlet;

public abstract class MiDlet extends javax.microedition.midlet.MIDlet {
}
