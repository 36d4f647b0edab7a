package webclient;

/** Owner of a render-process client. */
public interface ProcessOwnerRef {
}
