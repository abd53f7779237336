/*
 * Wraps a single Model in an immutable holder so it can be passed around.
 */
package app.model;

public final class ModelHolder {
    public final Model model;

    public ModelHolder(Model model) {
        this.model = model;
    }
}
