package app.shape;

/** Stand-in for Material's ShadowCompatOperation: one step of a compat shadow. */
public class s_2 {
}
