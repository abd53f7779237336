package c;

/** ActivityResultContracts.StartActivityForResult under its obfuscated name; same as StartForResultContract. */
public class d_2 extends StartForResultContract {
}
