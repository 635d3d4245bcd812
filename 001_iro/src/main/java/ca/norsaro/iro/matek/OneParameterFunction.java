package ca.norsaro.iro.matek;

// Interfaz para funciones de un parametro
public interface OneParameterFunction
{

   // evaluar la funcion en el parametro x especificado
   // @param x un valor
   // @return valor de la funcion en el valor especificado
   public double eval (double x);
}
