/*
 * Assembles, for one CommandRepresentation, the method and type writers that together make up the
 * ParserClass. Several writers are shared rather than duplicated. OptionStatesMethod goes to both
 * ParserTypeFactory and ParserClass, and GeneratedTypes goes to ImplClass, ParseMethod and
 * ParseOrExitMethod. CreateModelMethod is used by ParseMethod, ParseOrExitMethod and ParserClass.
 * Creation order follows these dependencies: ParseOrExitMethod, for instance, needs ParseMethod to
 * exist first.
 */
package net.lanvoza.writing;

public final class ContextComponent_Impl implements ContextComponent {

  private final ParserClass parserClass;

  private ContextComponent_Impl(CommandRepresentation commandBinding) {
    OptionNamesMethod optionNamesMethod = new OptionNamesMethod(commandBinding);
    OptEnum optEnum = new OptEnum(commandBinding);
    OptionStatesMethod optionStatesMethod = new OptionStatesMethod(commandBinding);
    // Needs the OptionStatesMethod built just above, which ParserClass also receives.
    ParserTypeFactory parserTypeFactory = new ParserTypeFactory(commandBinding, optionStatesMethod);
    CreateModelMethod createModelMethod = new CreateModelMethod(commandBinding);
    GeneratedTypes generatedTypes = new GeneratedTypes(commandBinding);
    ImplClass implClass = new ImplClass(generatedTypes, commandBinding);
    ParseMethod parseMethod = new ParseMethod(generatedTypes, commandBinding, createModelMethod, parserTypeFactory);
    ParseOrExitMethod parseOrExitMethod = new ParseOrExitMethod(commandBinding, generatedTypes, parseMethod, createModelMethod);
    // GeneratedAnnotation is the only writer built without the command.
    GeneratedAnnotation generatedAnnotation = new GeneratedAnnotation();
    this.parserClass = new ParserClass(
  parseMethod, commandBinding, optEnum, parseOrExitMethod, createModelMethod, generatedAnnotation, optionNamesMethod, optionStatesMethod, implClass);
  }

  @Override
  public ParserClass parser() {
    return parserClass;
  }

  public static ContextComponent.Factory factory() {
    return new Factory_Impl();
  }

  private static final class Factory_Impl implements ContextComponent.Factory {

    @Override
    public ContextComponent create(CommandRepresentation commandBinding) {
      // A new component, and so a new set of writers, is built for every command passed in.
      return new ContextComponent_Impl(commandBinding);
    }
  }
}
